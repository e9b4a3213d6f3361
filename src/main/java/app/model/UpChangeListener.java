package app.model;

import javax.swing.event.ChangeListener;
import javax.swing.event.ChangeEvent;

/**
 * Sends changes of the Find dialog's Up radio button to its static handler.
 */
class UpChangeListener implements ChangeListener
{
    private final FindDialog dialog;

    UpChangeListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void stateChanged(ChangeEvent e) {
        FindDialog.dispatchUpChanged(dialog, e);
    }
}
