/*
 * The handler is static and takes the dialog as an argument. This listener therefore holds the
 * dialog fixed at construction and hands it over with every action event.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the event to FormPropertiesDialog.handleCancel for one dialog.
 */
class FormPropertiesCancelListener implements ActionListener
{
    private final FormPropertiesDialog dialog;

    FormPropertiesCancelListener(FormPropertiesDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FormPropertiesDialog.handleCancel(dialog, e);
    }
}
