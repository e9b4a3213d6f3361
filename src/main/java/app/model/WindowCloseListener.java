package app.model;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Sends the window-closing event to FindDialog's static handler for one dialog.
 */
class WindowCloseListener extends WindowAdapter
{
    private final FindDialog dialog;

    WindowCloseListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void windowClosing(WindowEvent e) {
        FindDialog.dispatchWindowClosing(dialog, e);
    }
}
