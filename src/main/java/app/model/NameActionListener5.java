package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NameActionListener5 implements ActionListener {

    NameActionListener5 (ModelElement48 o, String s) {
        owner = o;
        name = s;
    }

    public void actionPerformed (ActionEvent e) {
        new StereotypeTask(owner, name).actionPerformed(e);
    }

    final String name;
    final ModelElement48 owner;
}
