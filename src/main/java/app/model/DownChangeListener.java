package app.model;

import javax.swing.event.ChangeListener;
import javax.swing.event.ChangeEvent;

/**
 * Sends changes of the Find dialog's Down radio button to its static handler.
 */
class DownChangeListener implements ChangeListener
{
    private final FindDialog dialog;

    DownChangeListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void stateChanged(ChangeEvent e) {
        FindDialog.dispatchDownChanged(dialog, e);
    }
}
