/*
 * Forwards each action event, with the dialog given at construction, to the static
 * UseCaseDialog.apply method, keeping no other state.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener implements ActionListener
{
    private final UseCaseDialog dialog;

    ApplyActionListener(UseCaseDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        UseCaseDialog.apply(dialog, e);
    }
}
