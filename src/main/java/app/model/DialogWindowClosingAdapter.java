/*
 * Sends the window-closing event to ActionDialog.handleWindowClosing with the dialog given at
 * construction. WindowAdapter's other callbacks stay empty.
 */
package app.model;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogWindowClosingAdapter extends WindowAdapter
{

    DialogWindowClosingAdapter(ActionDialog dialog)
    {
        owner = dialog;
    }

    public void windowClosing(WindowEvent windowevent)
    {
        ActionDialog.handleWindowClosing(owner, windowevent);
    }

    private final ActionDialog owner;
}
