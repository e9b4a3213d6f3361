/*
 * When its menu item fires, adds the stored stereotype's underlying node to the owning menu's
 * model stereotypes; the cast requires a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener2 implements ActionListener {
    final Stereotype stereotype;
    final StereotypeMenu owner;

    StereotypeActionListener2(StereotypeMenu menu, Stereotype stereotype) {
        this.owner = menu;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.model.getStereotypes().addElement(((ModelElement48) this.stereotype).getModel2());
    }
}
