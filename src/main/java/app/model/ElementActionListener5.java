package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ElementActionListener5 implements ActionListener {
    final ModelElement48 owner;

    final ClassifierDescriptor classifier;

    ElementActionListener5(ModelElement48 ownerRef,
            ClassifierDescriptor targetRef) {
        owner = ownerRef;
        classifier = targetRef;
    }

    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(this.owner, this.classifier).actionPerformed(actionevent);
    }
}
