/*
 * Menu action listener that, when fired, adds the stored stereotype's model node to the menu
 * element's stereotype list; the stereotype must be a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementListener2 implements ActionListener {
    final Stereotype element;
    final StereotypeMenu owner;

    RemoveElementListener2(StereotypeMenu menu, Stereotype stereotype) {
        owner = menu;
        element = stereotype;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.element.getStereotypeList().addElement(((ModelElement48) element).getModel2());
    }
}
