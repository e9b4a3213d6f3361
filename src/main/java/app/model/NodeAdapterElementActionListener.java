package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class NodeAdapterElementActionListener implements ActionListener {
    final Stereotype element;
    final ModelElement48 owner;
    NodeAdapterElementActionListener(ModelElement48 owner,Stereotype stereotipo) {
        this.owner=owner;
        this.element=stereotipo;
    }
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(this.owner, this.element).actionPerformed(e);
    }
}
