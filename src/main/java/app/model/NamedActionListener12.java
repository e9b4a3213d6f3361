package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener12 implements ActionListener
{
  NamedActionListener12(ModelElement48 owner, String name)
  {
    this.owner = owner;
    this.name = name;
  }
  public void actionPerformed(ActionEvent event)
  {
    new StereotypeTask(owner, name).actionPerformed(event);
  }
  final String name;
  final ModelElement48 owner;
}
