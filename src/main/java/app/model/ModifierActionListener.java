/*
 * Forwards an action to the owning ViewController's handleAction only when a modifier key was
 * held; events whose modifier mask is 0 are ignored.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModifierActionListener implements ActionListener {
    final ViewController owner;

    ModifierActionListener(ViewController outer) {
        this.owner = outer;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getModifiers() != 0) {
            this.owner.handleAction();
        }
    }
}
