package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same as StringActionListener5: adds the stereotype by name directly.
 */
class NameActionListener3 implements ActionListener {
    final String actionName;
    final ActivityGroupWrapper owner;

    NameActionListener3(ActivityGroupWrapper menu, String name) {
        this.owner = menu;
        this.actionName = name;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.delegate.getStereotypes().addByName(this.actionName, this.owner.delegate.getModelContext());
    }
}
