package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Behaves exactly like ActionListenerWithString: it adds the named stereotype with the project's
 * owner model.
 */
class ActionListenerWithString2 implements ActionListener {

    final ElementAdapter6 owner;
    final String label;

    ActionListenerWithString2(ElementAdapter6 owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(owner, label).actionPerformed(actionevent);
    }
}
