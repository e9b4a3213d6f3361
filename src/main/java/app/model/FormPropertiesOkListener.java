/*
 * The handler is static, so this listener carries the dialog given at construction and passes it
 * along with each action event.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the event to FormPropertiesDialog.handleOk for one dialog.
 */
class FormPropertiesOkListener implements ActionListener
{
    private final FormPropertiesDialog dialog;

    FormPropertiesOkListener(FormPropertiesDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FormPropertiesDialog.handleOk(dialog, e);
    }
}
