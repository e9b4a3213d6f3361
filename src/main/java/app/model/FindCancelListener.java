package app.model;

import java.awt.event.ActionListener;
import java.awt.event.ActionEvent;

/**
 * Hides the Find dialog when its Cancel button is pressed.
 */
class FindCancelListener implements ActionListener
{
    private final FindDialog dialog;

    FindCancelListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FindDialog.dispatchCancel(dialog, e);
    }
}
