package app.model;

import java.awt.event.ActionListener;
import java.awt.event.ActionEvent;

/**
 * Runs a new search when the Find dialog's Find button is pressed.
 */
class FindButtonListener implements ActionListener
{
    private final FindDialog dialog;

    FindButtonListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FindDialog.dispatchFind(dialog, e);
    }
}
