/*
 * Popup menu action that, when fired, casts its stored ClassifierDescriptor to ModelElement48 and
 * passes that object's value to applyShape on the diagram's action handler. A descriptor of any
 * other type fails only when clicked.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShapePopupActionListener  implements ActionListener {
    final DiagramPopupMenu owner;
    final ClassifierDescriptor shape;
    
    ShapePopupActionListener(DiagramPopupMenu owner, final ClassifierDescriptor shape) {
        this.owner = owner;
        this.shape = shape;
    } // end constructor
    
    public void actionPerformed(ActionEvent ae) {
        owner.diagram.getActionHandler()
		       .applyShape(((ModelElement48)shape).getValue());
    } // end actionPerformed
} // end ShapePopupActionListener
