/*
 * Forwards each window-closing event, with the dialog given at construction, to the static
 * UseCaseDialog.close method; other window events do nothing.
 */
package app.model;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CloseWindowListener extends WindowAdapter
{
    private final UseCaseDialog dialog;

    CloseWindowListener(UseCaseDialog dialog)
    {
        this.dialog = dialog;
    }

    public void windowClosing(WindowEvent e) {
        UseCaseDialog.close(dialog, e);
    }
}
