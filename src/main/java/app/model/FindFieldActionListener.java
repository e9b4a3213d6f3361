package app.model;

import java.awt.event.ActionListener;
import java.awt.event.ActionEvent;

/**
 * Runs a new search when Enter is pressed in the Find dialog's text field.
 */
class FindFieldActionListener implements ActionListener
{
    private final FindDialog dialog;

    FindFieldActionListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FindDialog.dispatchFindField(dialog, e);
    }
}
