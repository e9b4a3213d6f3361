package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class DeleteItemListener2 implements ActionListener {

    final PinnedElement owner;

    final ClassifierDescriptor element;

    DeleteItemListener2(PinnedElement owner, ClassifierDescriptor element) {
        this.owner = owner;
        this.element = element;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(this.owner, this.element).actionPerformed(event);
    }
}
