/*
 * Behaves the same as ActionListenerByName: on each action event, adds the named stereotype to the
 * owner model's stereotypes using its project.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerByNameAlt implements ActionListener {

    final String name;
    final ActionOwner owner;


    ActionListenerByNameAlt(ActionOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public void actionPerformed(ActionEvent e) {
        owner.model.getStereotypes().addByName(name, owner.model.getProject());
    }
}
