/*
 * Runs the same code as ActionListenerWithString: it adds the held label as a stereotype under the
 * project's owner model.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerWithString2 implements ActionListener {

    final DiagramWindow owner;
    final String label;

    ActionListenerWithString2(DiagramWindow owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.project.getStereotypes().add(label, owner.project.getOwnerModel());
    }
}
