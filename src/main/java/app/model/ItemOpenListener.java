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

  /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
  public void actionPerformed(ActionEvent event) {
    new StereotypeTask(owner, itemName).actionPerformed(event);
  }
}
