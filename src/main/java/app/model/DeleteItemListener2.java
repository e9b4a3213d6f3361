package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Provide a delete action for the given element from the owner's item pool.
 * 
 */
class DeleteItemListener2 implements ActionListener {

    final PinnedElement owner;

    final ClassifierDescriptor element;

    DeleteItemListener2(PinnedElement owner, ClassifierDescriptor element) {
        this.owner = owner;
        this.element = element;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The element must be a ModelElement48. Otherwise the cast throws ClassCastException when
        // the action fires, not when the listener is built.
        this.owner.model.getItemPool().deleteItem(((ModelElement48) element).getModel2());
    }
}
