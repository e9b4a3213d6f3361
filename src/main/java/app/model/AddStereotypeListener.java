/*
 * Swing action listener that, when fired, adds the underlying model node of one fixed stereotype
 * descriptor to the stereotype list of the owning panel's proxy.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddStereotypeListener implements ActionListener {
    final ClassifierDescriptor stereotype;
    final ElementPanel owner;

    AddStereotypeListener(ElementPanel owner, ClassifierDescriptor stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // The cast requires the descriptor to be a ModelElement48 wrapper; any other descriptor
        // type throws ClassCastException when the action fires.
        owner.proxy.getStereotypes().addElement(((ModelElement48) stereotype).getModel2());
    }
}
