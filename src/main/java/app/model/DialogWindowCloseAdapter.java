package app.model;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener that passes each window-closing event, with its dialog, to
 * ActionDialog.handleWindowClosing. Other window events keep WindowAdapter's empty handlers.
 */
class DialogWindowCloseAdapter extends WindowAdapter
{
    private final ActionDialog dialog;
    
    DialogWindowCloseAdapter(final ActionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
	public void windowClosing(final WindowEvent windowEvent) {
        ActionDialog.handleWindowClosing(this.dialog, windowEvent);
    }
}
