package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyActionListener3 implements ActionListener
{
  final String propertyName;
  final ModelElement48 owner;

  PropertyActionListener3(ModelElement48 owner, String propertyName)
  {
    this.owner = owner;
    this.propertyName = propertyName;
  }

  public void actionPerformed(ActionEvent ev)
  {
    new StereotypeTask(this.owner, this.propertyName).actionPerformed(ev);
  }
}
