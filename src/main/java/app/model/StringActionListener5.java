package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class StringActionListener5 implements ActionListener {
    final String actionValue;
    final ActivityGroupWrapper owner;

    StringActionListener5(ActivityGroupWrapper menu, String value) {
        this.owner = menu;
        this.actionValue = value;
    }

    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(this.owner, this.actionValue).actionPerformed(event);
    }
}
