package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ElementProxyStringActionListener implements ActionListener {
    final String str;
    final ElementProxy owner;
    ElementProxyStringActionListener(ElementProxy owner,String nombre) {
        this.owner=owner;
        this.str=nombre;
    }
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(this.owner, this.str).actionPerformed(e);
    }
}
