/*
 * On an action event, adds a stereotype named by the held label to the project's stereotype list,
 * under the project's owner model.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerWithString implements ActionListener {

    final DiagramWindow owner;
    final String label;

    ActionListenerWithString(DiagramWindow owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.project.getStereotypes().add(label, owner.project.getOwnerModel());
    }
}
