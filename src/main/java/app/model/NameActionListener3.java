/*
 * When its menu item fires, adds a stereotype with the stored name to the owning menu's model,
 * resolving the name through that model's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NameActionListener3 implements ActionListener {
    final String actionName;
    final StereotypeMenu owner;

    NameActionListener3(StereotypeMenu menu, String name) {
        this.owner = menu;
        this.actionName = name;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.model.getStereotypes().addByName(this.actionName, this.owner.model.getModelContext());
    }
}
