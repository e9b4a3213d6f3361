/*
 * Builds the list editor, table editor and action dialog on the event thread and calls their
 * listener classes directly with a blank event instead of clicking. The first test expects the
 * list editor to change only its own copy until the default button is pressed, which then writes
 * the result back to the caller's list. The second fills, clears, reselects, updates and deletes a
 * table row. It then sets the action dialog's result through its second-button and window-closing
 * listeners.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Drives the dialogs through their own listener classes. Needs a display (CI runs under xvfb-run). */
class ListenerDialogsTest
{
    /**
     * One blank event, with "test" as source and an empty command, is reused for every listener
     * call.
     */
    private static final ActionEvent CLICK = new ActionEvent("test", ActionEvent.ACTION_PERFORMED, "");

    @Test
    void listEditorEditsACopyAndOkWritesItBack() throws Exception
    {
        List<String> entries = new ArrayList<String>(Arrays.asList("a", "b"));
        SwingUtilities.invokeAndWait(() -> {
            ListEditorDialog dialog = new ListEditorDialog((Frame) null, "Names", entries);
            dialog.panel.field.setText("c");
            // With "c" typed, this run of listeners is expected to leave "c" between "a" and "b",
            // as the check after the block shows.
            new ActionFListener(dialog).actionPerformed(CLICK);
            new ActionHListener(dialog).actionPerformed(CLICK);
            new ActionDListener(dialog).actionPerformed(CLICK);
            new ActionEListener(dialog).actionPerformed(CLICK);
            new ActionNListener(dialog).actionPerformed(CLICK);
            // The caller's list is still unchanged before the default button is pressed.
            assertEquals(Arrays.asList("a", "b"), entries);
            dialog.getDefaultButton().doClick(0);
            assertEquals(0, dialog.getResult());
        });
        // Checked after invokeAndWait returns, so the write-back made on the event thread is
        // visible here.
        assertEquals(Arrays.asList("a", "c", "b"), entries);
    }

    @Test
    void tableEditorAndActionDialogFollowTheirListeners() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            TableEditor editor = new TableEditor(new String[] {"Name", "Value"});
            editor.fields[0].setText("x");
            editor.fields[1].setText("1");
            new ApplyActionListener2(editor).actionPerformed(CLICK);
            new ClearActionListener(editor).actionPerformed(CLICK);
            assertEquals("", editor.fields[0].getText());
            // Selecting row 0 and refreshing loads that row into the fields, so the next apply is
            // expected to update it in place; the count stays at 1.
            editor.table.setRowSelectionInterval(0, 0);
            new RefreshActionListener4(editor).actionPerformed(CLICK);
            editor.fields[1].setText("2");
            new ApplyActionListener2(editor).actionPerformed(CLICK);
            assertEquals(1, editor.model.getRowCount());
            assertEquals("2", editor.model.getValueAt(0, 1));
            // The Delete key on the table is expected to remove the selected row and disable the
            // delete button, since no row is left.
            new DeleteKeyListener(editor).keyPressed(new KeyEvent(editor.table, KeyEvent.KEY_PRESSED, 0, 0,
                KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
            assertEquals(0, editor.model.getRowCount());
            assertFalse(editor.deleteButton.isEnabled());

            ActionDialog dialog = new ActionDialog(null, "Save", "Save changes?", "Yes", "No", "Cancel");
            new DialogSecondActionListener(dialog).actionPerformed(CLICK);
            assertEquals(1, dialog.getResult());
            // The second button gives result 1; closing the window is expected to give 2.
            new DialogWindowClosingAdapter(dialog).windowClosing(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            assertEquals(2, dialog.getResult());
            dialog.dispose();
        });
    }
}
