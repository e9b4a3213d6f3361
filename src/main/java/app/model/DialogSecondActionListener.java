/*
 * Forwards an action event to ActionDialog.handleSecondAction, passing the dialog given at
 * construction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogSecondActionListener
implements ActionListener
{
    private final ActionDialog owner;

    DialogSecondActionListener(ActionDialog dialog)
    {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent event)
    {
        ActionDialog.handleSecondAction(owner, event);
    }
}
