package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener8 implements ActionListener
{
  final ClassifierDescriptor element;
  final ModelElement48 host;

  ElementActionListener8(ModelElement48 host, ClassifierDescriptor element)
  {
    this.host = host;
    this.element = element;
  }

  public void actionPerformed(ActionEvent ev)
  {
    new StereotypeTask(this.host, this.element).actionPerformed(ev);
  }
}
