/*
 * Forwards an action event to ActionDialog.handleThirdAction, passing the owning dialog captured
 * at construction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogThirdActionListener
implements ActionListener
{
    private final ActionDialog owner;

    DialogThirdActionListener(ActionDialog dialog)
    {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        ActionDialog.handleThirdAction(owner, actionevent);
    }
}
