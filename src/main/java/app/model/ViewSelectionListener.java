/*
 * When fired, asks the owner frame's view manager to show the view named by the stored command,
 * passing the frame's current view.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewSelectionListener implements ActionListener {
    final String command;
    final ViewSelector owner;

    ViewSelectionListener(ViewSelector owner, String command) {
        this.owner = owner;
        this.command = command;
    }

    public void actionPerformed(ActionEvent actionevent) {
        this.owner.frame.getViewManager().showView(this.command, this.owner.frame.getCurrentView());
    }
}
