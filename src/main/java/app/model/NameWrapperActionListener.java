package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NameWrapperActionListener  implements ActionListener {
    final ElementWrapper19 owner;
    final String name;

    NameWrapperActionListener(ElementWrapper19 owner, final String name) {
        this.owner = owner;
        this.name = name;
    } // end constructor

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent ae) {
        new StereotypeTask(owner, name).actionPerformed(ae);
    } // end actionPerformed
} // end NameWrapperActionListener
