package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Popup menu action that asks the diagram's action handler to apply the stored label by name. It
 * acts on the diagram's selected elements, which are read when the action fires, not when the
 * listener is built.
 */
class LabelPopupActionListener  implements ActionListener {
    final DiagramPopupMenu owner;
    final String label;
    
    LabelPopupActionListener(DiagramPopupMenu owner, final String label) {
        this.owner = owner;
        this.label = label;
    } // end constructor
    
    public void actionPerformed(ActionEvent ae) {
        owner.diagram.getActionHandler()
		       .applyByName(label, owner.diagram.getSelectedElements());
    } // end actionPerformed
} // end LabelPopupActionListener
