package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each action event, with its dialog, to the static
 * ActionDialog.handleFirstAction, keeping no state besides the dialog.
 */
class PrimaryActionForwarder implements ActionListener
{
    private final ActionDialog dialog;
    
    PrimaryActionForwarder(final ActionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
	public void actionPerformed(final ActionEvent actionEvent) {
        ActionDialog.handleFirstAction(this.dialog, actionEvent);
    }
}
