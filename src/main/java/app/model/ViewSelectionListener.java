package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewSelectionListener implements ActionListener {
    final String command;
    final ModelElement48 owner;

    /**
     * The command is fixed here and names the view to show.
     */
    ViewSelectionListener(ModelElement48 owner, String command) {
        this.owner = owner;
        this.command = command;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(this.owner, this.command).actionPerformed(actionevent);
    }
}
