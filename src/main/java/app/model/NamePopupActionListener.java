package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Popup menu action that asks the diagram's action handler to apply the stored name. It acts on
 * the diagram's selected elements, which are read at click time, not when the listener is built.
 */
class NamePopupActionListener  implements ActionListener {
    final DiagramPopupMenu owner;
    final String name;
    
    NamePopupActionListener(DiagramPopupMenu owner, final String name) {
        this.owner = owner;
        this.name = name;
    } // end constructor
    
    public void actionPerformed(ActionEvent ae) {
       owner.diagram.getActionHandler()
		       .applyByName(name, owner.diagram.getSelectedElements());
    } // end actionPerformed
} // end NamePopupActionListener
