/*
 * On each action, removes the bound item's node through the service that the editor's context
 * supplies at that moment.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener implements ActionListener {
    final ModelEditor owner;

    final ClassifierDescriptor item;

    ItemActionListener(ModelEditor editor, ClassifierDescriptor item) {
        this.owner = editor;

        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        ImportService service = owner.context.getService();

        // The item must be a ModelElement48, or the unwrap cast throws ClassCastException.
        service.removeItem(((ModelElement48) item).getModel2());
    }
}
