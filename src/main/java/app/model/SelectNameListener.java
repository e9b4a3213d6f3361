/*
 * Action listener that asks the owner's model manager to select the stored name in the owner's
 * scope each time it fires, just as NamedActionListener2 does.
 */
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
    owner.modelElement.getModelManager().select(name, owner.modelElement.getScope());
  }
}
