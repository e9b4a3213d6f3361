/*
 * Action listener that, on each firing, asks the proxied element's stereotype list to add the
 * stereotype with the stored name, using the element's model context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementProxyStringActionListener implements ActionListener {
    final String str;
    final ElementProxy owner;
    ElementProxyStringActionListener(ElementProxy owner,String nombre) {
        this.owner=owner;
        this.str=nombre;
    }
    public void actionPerformed(ActionEvent e) {
        this.owner.element.getStereotypeList().addByName(this.str,this.owner.element.getModelContext());
    }
}
