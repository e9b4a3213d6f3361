/*
 * On each action event, adds a stereotype by the stored name to the owner model's stereotypes,
 * resolved against the owner model's project.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerByName implements ActionListener {

    final String name;
    final ActionOwner owner;


    ActionListenerByName(ActionOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public void actionPerformed(ActionEvent e) {
        owner.model.getStereotypes().addByName(name, owner.model.getProject());
    }
}
