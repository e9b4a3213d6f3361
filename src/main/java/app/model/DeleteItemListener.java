package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteItemListener implements ActionListener {
    final ClassifierDescriptor deletedItem;
    final ModelElement48 listPopup;

    DeleteItemListener(ModelElement48 popup, ClassifierDescriptor item) {
        listPopup = popup;
        deletedItem = item;
    }

    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(listPopup, deletedItem).actionPerformed(event);
    }
}
