/*
 * Action listener that hands each action event, together with its dialog, to the static
 * ActionDialog.handleThirdAction, which does the work.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener implements ActionListener
{
    private final ActionDialog dialog;
    
    CancelActionListener(final ActionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
	public void actionPerformed(final ActionEvent actionEvent) {
        ActionDialog.handleThirdAction(this.dialog, actionEvent);
    }
}
