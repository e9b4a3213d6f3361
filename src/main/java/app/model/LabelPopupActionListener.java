package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LabelPopupActionListener  implements ActionListener {
    final ModelElement48 owner;
    final String label;
    
    LabelPopupActionListener(ModelElement48 owner, final String label) {
        this.owner = owner;
        this.label = label;
    } // end constructor
    
    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent ae) {
        new StereotypeTask(owner, label).actionPerformed(ae);
    } // end actionPerformed
} // end LabelPopupActionListener
