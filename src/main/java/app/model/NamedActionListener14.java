package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener14 implements ActionListener
{
  final String name;
  final ViewHost host;

  NamedActionListener14(ViewHost host, String name)
  {
    this.host = host;
    this.name = name;
  }

  public void actionPerformed(ActionEvent ev)
  {
    // The selection is read at action time, not when the listener is built.
    host.view.getCommandHandler().execute(this.name, host.view.getSelection());
  }
}
