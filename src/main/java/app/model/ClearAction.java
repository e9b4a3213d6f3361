/*
 * Clears every highlight from the text area the action was built with, whatever event fires it.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextArea;

/**
 * Removes the marks FindAction left in the area.
 */
class ClearAction extends AbstractAction {
    final ModelValidator owner;
    private final JTextArea area;

    ClearAction(ModelValidator outer, JTextArea area) {
        this.owner = outer;
        this.area = area;
    }

    public void actionPerformed(ActionEvent e) {
        area.getHighlighter().removeAllHighlights();
    }
}
