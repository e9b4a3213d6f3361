/*
 * Menu action listener that, when fired, adds a stereotype with the stored name to the menu's
 * element, resolving the name against that element's model root.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddTaggedValueListener implements ActionListener {
    final String name;
    final StereotypeMenu owner;

    AddTaggedValueListener(StereotypeMenu menu, String s) {
        owner = menu;
        name = s;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.element.getStereotypeList().addByName(name, owner.element.getModelRoot());
    }
}
