package app.model;

import java.awt.EventQueue;

import javax.swing.JTextField;

/**
 * Waits until the id field of the owner's dialog is shown, then gives it the focus.
 */
class IdFieldWatcher implements Runnable {
    final ModelValidator owner;
    private final JTextField field;

    IdFieldWatcher(ModelValidator outer, JTextField field) {
        this.owner = outer;
        this.field = field;
    }

    public void run() {
        try {
            // gives up after about five seconds
            for (int i = 0; i < 100 && !field.isShowing(); i++) {
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            return;
        }
        EventQueue.invokeLater(field::requestFocusInWindow);
    }
}
