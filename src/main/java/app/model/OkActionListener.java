/*
 * Forwards each action event, with the dialog given at construction, to the static
 * UseCaseDialog.ok method, keeping no other state.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkActionListener implements ActionListener
{
    private final UseCaseDialog dialog;

    OkActionListener(UseCaseDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        UseCaseDialog.ok(dialog, e);
    }
}
