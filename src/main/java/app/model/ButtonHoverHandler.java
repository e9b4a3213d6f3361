/*
 * Mouse listener giving a toolbar button a rollover look: its content area is painted only while
 * the pointer is over it.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ButtonHoverHandler extends MouseAdapter {

    final ChangeEventSource owner;
    final ToolbarButton button;
    final ToolbarButton ownerButton;

    ButtonHoverHandler(ToolbarButton ownerButton, ChangeEventSource owner, ToolbarButton button) {
        super();
        this.ownerButton = ownerButton;
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void mouseExited(MouseEvent me) {
        button.setContentAreaFilled(false);
    }
    @Override
    public void mouseEntered(MouseEvent me) {
        // Disabled buttons stay flat on entry; exit clears the fill regardless of state.
        if (button.isEnabled()) {
            button.setContentAreaFilled(true);
        }
    }
}
