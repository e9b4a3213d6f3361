package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener implements ActionListener {
    final ModelElement48 owner;

    final String name;

    NamedActionListener(ModelElement48 editor, String name) {
        this.owner = editor;

        this.name = name;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, name).actionPerformed(e);
    }
}
