/*
 * Forwards a button action to ActionDialog.handleFirstAction, passing the dialog this listener was
 * built for along with the event.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogFirstActionListener
implements ActionListener
{
    private final ActionDialog owner;

    DialogFirstActionListener(ActionDialog dialog)
    {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        ActionDialog.handleFirstAction(owner, actionevent);
    }
}
