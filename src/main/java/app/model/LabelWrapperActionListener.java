package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action that applies the stored name through the wrapped element's controller. It acts on that
 * element's selected elements, which are fetched when the action fires.
 */
class LabelWrapperActionListener  implements ActionListener {
    final ElementWrapper19 owner;
    final String name;
    
    LabelWrapperActionListener(ElementWrapper19 owner, final String name) {
        this.owner = owner;
        this.name = name;
    } // end constructor
    
    public void actionPerformed(ActionEvent ae) {
        owner.element.getController().applyByName(name, owner.element.getSelectedElements());
    } // end actionPerformed
} // end LabelWrapperActionListener
