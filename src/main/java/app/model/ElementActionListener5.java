/*
 * Action listener that, when fired, removes the classifier's model from the owner context's action
 * set.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener5 implements ActionListener {
    final ActionContext owner;

    final ClassifierDescriptor classifier;

    ElementActionListener5(ActionContext ownerRef,
            ClassifierDescriptor targetRef) {
        owner = ownerRef;
        classifier = targetRef;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // classifier must also be a ClassifierHandle, or the cast throws ClassCastException when
        // the action fires.
        this.owner.context.getActions()
                .remove(((ClassifierHandle) classifier).getModel2());
    }
}
