package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener4 implements ActionListener {
    final String targetId;
    final ModelElement48 owner;

    ElementActionListener4(ModelElement48 owner, String targetId) {
        this.owner = owner;
        this.targetId = targetId;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent actionEvent) {
        new StereotypeTask(owner, targetId).actionPerformed(actionEvent);
    }
}
