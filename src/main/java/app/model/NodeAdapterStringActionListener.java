package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class NodeAdapterStringActionListener implements ActionListener {
    final String str;
    final ModelElement48 owner;
    NodeAdapterStringActionListener(ModelElement48 owner,String nombre) {
        this.owner=owner;
        this.str=nombre;
    }
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(this.owner, this.str).actionPerformed(e);
    }
}
