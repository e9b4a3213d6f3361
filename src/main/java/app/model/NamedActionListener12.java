/*
 * Handles an action by adding the stored name to the owner panel's model tree, using the tree
 * selection as it stands when the action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener12 implements ActionListener
{
  NamedActionListener12(OwnerPanel owner, String name)
  {
    this.owner = owner;
    this.name = name;
  }
  public void actionPerformed(ActionEvent event)
  {
    owner.tree.getModelTree().add(name, owner.tree.getSelection());
  }
  final String name;
  final OwnerPanel owner;
}
