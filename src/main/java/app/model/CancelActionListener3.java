/*
 * Passes each action event, with the dialog given at construction, to UseCaseDialog.cancel.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener3 implements ActionListener
{
    private final UseCaseDialog dialog;

    CancelActionListener3(UseCaseDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        UseCaseDialog.cancel(dialog, e);
    }
}
