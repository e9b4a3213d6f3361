package app.model;

import javax.swing.event.ChangeListener;
import javax.swing.event.ChangeEvent;

/**
 * Sends changes of the Find dialog's Whole words box to its static handler.
 */
class WholeWordsChangeListener implements ChangeListener
{
    private final FindDialog dialog;

    WholeWordsChangeListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void stateChanged(ChangeEvent e) {
        FindDialog.dispatchWholeWordsChanged(dialog, e);
    }
}
