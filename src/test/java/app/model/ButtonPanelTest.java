/*
 * Checks that a ButtonPanel built on a text area keeps its undo and redo actions in step with
 * edits to the area's document.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class ButtonPanelTest
{
    /** An edit enables Undo; undo enables RedoAction2, whose redo puts the text back. */
    @Test
    void undoThenRedoRestoresTheEdit() throws Exception
    {
        JTextArea area = new JTextArea();
        ButtonPanel panel = new ButtonPanel(area);
        // The text goes straight into the document without any key events, and the test expects
        // the panel to record it as an undoable edit anyway.
        area.getDocument().insertString(0, "abc", null);
        assertTrue(panel.undoAction.isEnabled());
        assertFalse(panel.redoAction.isEnabled());

        panel.undoAction.actionPerformed(null);
        assertEquals("", area.getText());
        assertTrue(panel.redoAction.isEnabled());

        panel.redoAction.actionPerformed(null);
        assertEquals("abc", area.getText());
        // After the only undone edit is redone, nothing is left to redo, so the redo action turns
        // off.
        assertFalse(panel.redoAction.isEnabled());
        assertTrue(panel.undoAction.isEnabled());
    }
}
