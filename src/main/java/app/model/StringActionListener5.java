package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action that adds the stereotype by name directly to the menu's model, without going through
 * StereotypeService.
 */
class StringActionListener5 implements ActionListener {
    final String actionValue;
    final ActivityGroupWrapper owner;

    StringActionListener5(ActivityGroupWrapper menu, String value) {
        this.owner = menu;
        this.actionValue = value;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.delegate.getStereotypes().addByName(this.actionValue, this.owner.delegate.getModelContext());
    }
}
