package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadByNameListener implements ActionListener {
    final ModelElement48 window;
    final String itemName;

    LoadByNameListener(ModelElement48 window, String itemName) {
        this.window = window;
        this.itemName = itemName;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(window, itemName).actionPerformed(e);
    }
}
