/*
 * The handler is static and needs the dialog passed in. This adapter holds it from construction
 * and passes it with each closing event, ignoring all other window events.
 */
package app.model;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Sends the event to FormPropertiesDialog.handleWindowClosing for one dialog.
 */
class FormPropertiesWindowListener extends WindowAdapter
{
    private final FormPropertiesDialog dialog;

    FormPropertiesWindowListener(FormPropertiesDialog dialog)
    {
        this.dialog = dialog;
    }

    public void windowClosing(WindowEvent e) {
        FormPropertiesDialog.handleWindowClosing(dialog, e);
    }
}
