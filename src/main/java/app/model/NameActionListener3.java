package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class NameActionListener3 implements ActionListener {
    final String actionName;
    final ActivityGroupWrapper owner;

    NameActionListener3(ActivityGroupWrapper menu, String name) {
        this.owner = menu;
        this.actionName = name;
    }

    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(this.owner, this.actionName).actionPerformed(event);
    }
}
