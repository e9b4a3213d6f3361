package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each action event, with its dialog, to the static
 * ActionDialog.handleSecondAction, keeping no state besides the dialog.
 */
class SecondaryActionForwarder implements ActionListener
{
    private final ActionDialog dialog;
    
    SecondaryActionForwarder(final ActionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
	public void actionPerformed(final ActionEvent actionEvent) {
        ActionDialog.handleSecondAction(this.dialog, actionEvent);
    }
}
