package app.model;

import java.awt.event.ActionListener;
import java.awt.event.ActionEvent;

/**
 * Sends the Up radio button's action to FindDialog's static handler.
 */
class UpActionListener implements ActionListener
{
    private final FindDialog dialog;

    UpActionListener(FindDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FindDialog.dispatchEmpty(dialog, e);
    }
}
