/*
 * Mouse listener that paints a button's border while the pointer is over it and hides it when the
 * pointer leaves. A selected button keeps its border, and events from sources other than JButton
 * are ignored.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

class ButtonHoverBorderListener extends MouseAdapter {
    private final ButtonPanel panel;

    ButtonHoverBorderListener(ButtonPanel buttonPanel) {
        panel = buttonPanel;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        if (e.getSource() instanceof JButton) {
            ((JButton)e.getSource()).setBorderPainted(true);
        }
    }

    @Override
    public void mouseExited(MouseEvent e) {
        if (e.getSource() instanceof JButton) {
            // The border stays on selected buttons, so their selection still shows after the
            // pointer leaves.
            if (!((JButton)e.getSource()).isSelected()) {
                ((JButton)e.getSource()).setBorderPainted(false);
            }
        }
    }

}
