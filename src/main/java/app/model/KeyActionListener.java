package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyActionListener implements ActionListener {

    KeyActionListener(ModelElement48 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, key).actionPerformed(e);
    }

    final ModelElement48 owner;
    final String key;
}
