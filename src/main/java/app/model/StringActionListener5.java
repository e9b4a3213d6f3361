/*
 * When its menu item fires, adds a stereotype named by the stored value to the owning menu's
 * model, resolving it through that model's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener5 implements ActionListener {
    final String actionValue;
    final StereotypeMenu owner;

    StringActionListener5(StereotypeMenu menu, String value) {
        this.owner = menu;
        this.actionValue = value;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.model.getStereotypes().addByName(this.actionValue, this.owner.model.getModelContext());
    }
}
