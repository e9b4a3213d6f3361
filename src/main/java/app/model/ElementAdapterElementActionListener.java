/*
 * Action listener that, when fired, appends the stored stereotype's underlying node to the owner's
 * element stereotype list; the stereotype must be a ModelElement48 or the cast throws.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementAdapterElementActionListener implements ActionListener {
    final Stereotype element;
    final ElementAdapter owner;
    ElementAdapterElementActionListener(ElementAdapter owner,Stereotype stereotipo) {
        this.owner=owner;
        this.element=stereotipo;
    }
    public void actionPerformed(ActionEvent e) {
        this.owner.element.getStereotypeList().addNode(((ModelElement48)this.element).getModel2());
    }
}
