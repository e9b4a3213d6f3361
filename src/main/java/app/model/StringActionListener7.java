package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener7 implements ActionListener {

    StringActionListener7(ModelElement48 o, String s) {
        owner = o;
        value = s;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, value).actionPerformed(e);
    }

    final String value;
    final ModelElement48 owner;
}
