/*
 * On each action event, adds the stereotype's model node to the owner model's stereotypes; the
 * stereotype must be a ModelElement48 or the cast throws.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerByElement implements ActionListener {

    final Stereotype element;
    final ActionOwner owner;


    ActionListenerByElement(ActionOwner owner, Stereotype element) {
        this.owner = owner;
        this.element = element;
    }

    public void actionPerformed(ActionEvent e) {
        owner.model.getStereotypes().add(((ModelElement48) element).getModelNode());
    }
}
