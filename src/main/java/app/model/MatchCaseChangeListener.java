package app.model;

import javax.swing.event.ChangeListener;
import javax.swing.event.ChangeEvent;

/**
 * Sends changes of the Find dialog's Match case box to its static handler.
 */
class MatchCaseChangeListener implements ChangeListener
{
    private final FindDialog dialog;

    MatchCaseChangeListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void stateChanged(ChangeEvent e) {
        FindDialog.dispatchMatchCaseChanged(dialog, e);
    }
}
