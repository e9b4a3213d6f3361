package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectNameListener
  implements ActionListener
{
  final String name;
  final ModelElementWrapper23 owner;

  SelectNameListener(ModelElementWrapper23 owner, String name)
  {
    this.owner = owner;
    this.name = name;
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    new StereotypeTask(owner, name).actionPerformed(actionevent);
  }
}
