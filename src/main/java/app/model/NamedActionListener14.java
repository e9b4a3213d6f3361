package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener14 implements ActionListener
{
  final String name;
  final ModelElement48 host;

  NamedActionListener14(ModelElement48 host, String name)
  {
    this.host = host;
    this.name = name;
  }

  public void actionPerformed(ActionEvent ev)
  {
    new StereotypeTask(host, name).actionPerformed(ev);
  }
}
