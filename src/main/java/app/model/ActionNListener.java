/*
 * ActionListener that tells the owning list editor dialog's panel to remove an entry each time the
 * action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionNListener implements ActionListener {

    final ListEditorDialog owner;

    ActionNListener(ListEditorDialog dialog) {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent event) {
        owner.panel.removeEntry();
    }
}
