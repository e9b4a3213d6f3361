/*
 * Forwards each action event, with the dialog given at construction, to the static
 * UseCaseDialog.help method, keeping no other state.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpActionListener implements ActionListener
{
    private final UseCaseDialog dialog;

    HelpActionListener(UseCaseDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        UseCaseDialog.help(dialog, e);
    }
}
