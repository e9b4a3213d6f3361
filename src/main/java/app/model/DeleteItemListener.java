/*
 * Answers a popup menu action by passing the chosen item's model to the popup owner's handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteItemListener implements ActionListener {
    final ClassifierDescriptor deletedItem;
    final ListPopup listPopup;

    DeleteItemListener(ListPopup popup, ClassifierDescriptor item) {
        listPopup = popup;
        deletedItem = item;
    }

    public void actionPerformed(ActionEvent event) {
        // deletedItem must also be a ModelElement48, or this cast throws. The owner and handler
        // are looked up when the event fires.
        listPopup.owner.getHandler().handleItem(((ModelElement48) deletedItem).getModel2());
    }
}
