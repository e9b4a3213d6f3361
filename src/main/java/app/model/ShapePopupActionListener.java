package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShapePopupActionListener  implements ActionListener {
    final ModelElement48 owner;
    final ClassifierDescriptor shape;
    
    ShapePopupActionListener(ModelElement48 owner, final ClassifierDescriptor shape) {
        this.owner = owner;
        this.shape = shape;
    } // end constructor
    
    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent ae) {
        new StereotypeTask(owner, shape).actionPerformed(ae);
    } // end actionPerformed
} // end ShapePopupActionListener
