/*
 * Opens a named item when an action fires. It asks the owner proxy's element for its item handler
 * and passes that element's frame.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemOpenListener implements ActionListener
{
  final String itemName;
  final ClassifierProxy owner;

  ItemOpenListener(ClassifierProxy p_owner, String theItemName) {
    owner = p_owner;
    itemName = theItemName;
  }

  public void actionPerformed(ActionEvent event) {
    owner.element.getItemHandler().openItem(itemName, owner.element.getFrame());
  }
}
