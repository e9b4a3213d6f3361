package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action that, when fired, casts its stored ClassifierDescriptor to ModelElement48 and passes that
 * value to applyShape on the wrapped element's controller. Any other descriptor type fails only at
 * click time.
 */
class ShapeWrapperActionListener  implements ActionListener {
    final ElementWrapper19 owner;
    final ClassifierDescriptor shape;

    ShapeWrapperActionListener(ElementWrapper19 owner, final ClassifierDescriptor shape) {
        this.owner = owner;
        this.shape = shape;
    } // end constructor

    public void actionPerformed(ActionEvent ae) {
        owner.element.getController().applyShape(((ModelElement48)shape).getValue());
    } // end actionPerformed
} // end ShapeWrapperActionListener
