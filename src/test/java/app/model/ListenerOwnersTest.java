/*
 * Calls listener classes' event methods directly, with null or hand-built events, and checks what
 * each changes on its owner. Swing objects are built and driven inside
 * SwingUtilities.invokeAndWait so they live on the event thread, and results are gathered in a
 * list or an array that the lambdas can change.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import org.junit.jupiter.api.Test;

/** Drives the editor, colour cell editor, scroll panel and link label through their listener classes. */
class ListenerOwnersTest
{
    @Test
    void editorRunsItsCommandsAndTogglesItsFlags()
    {
        List<String> ran = new ArrayList<String>();
        // Each runnable records its name, so the list shows which of the editor's three commands
        // the listeners ran and in what order; the second one is never triggered.
        Editor editor = new Editor(() -> ran.add("first"), () -> ran.add("second"), () -> ran.add("third"));
        new FirstCommandListener(editor).actionPerformed(null);
        new ThirdCommandListener(editor).actionPerformed(null);
        assertEquals(List.of("first", "third"), ran);

        // 0b0101 has only bit 0 of the mask 0b0011 on, so the first toggle is expected to switch
        // both mask bits on (0b0111); with both on, the second toggle is expected to switch them
        // off (0b0100).
        editor.setFlags(0b0101);
        new FlagToggleListener(0b0011, editor).actionPerformed(null);
        assertEquals(0b0111, editor.getFlags());
        new FlagToggleListener(0b0011, editor).actionPerformed(null);
        assertEquals(0b0100, editor.getFlags());

        new ToggleCommandListener(editor).actionPerformed(null);
        assertTrue(editor.isToggled());
    }

    @Test
    void colorEditorClearsAndCancels() throws Exception
    {
        List<String> events = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            ColorCellEditor editor = new ColorCellEditor();
            editor.addCellEditorListener(new CellEditorListener() {
                public void editingStopped(ChangeEvent e) { events.add("stopped"); }
                public void editingCanceled(ChangeEvent e) { events.add("canceled"); }
            });
            // Starting an edit with RED makes RED the value; clearing is expected to give null and
            // fire editingStopped, and cancelling the popup fires editingCanceled, which fixes the
            // order of the two events.
            editor.getTableCellEditorComponent(new JTable(), Color.RED, false, 0, 0);
            assertEquals(Color.RED, editor.getCellEditorValue());
            new ClearColorAction(editor).actionPerformed(null);
            assertNull(editor.getCellEditorValue());
            new PopupMenuHandler(editor).popupMenuCanceled(null);
        });
        assertEquals(List.of("stopped", "canceled"), events);
    }

    @Test
    void scrollPanelAndLinkLabelFollowTheirListeners() throws Exception
    {
        // A one-element array lets the lambdas count clicks, because a captured local must be
        // effectively final.
        int[] clicks = new int[1];
        SwingUtilities.invokeAndWait(() -> {
            JPanel view = new JPanel();
            view.setPreferredSize(new Dimension(1000, 1000));
            ScrollPanel panel = new ScrollPanel(view);
            // A 100 by 100 panel over a 1000 by 1000 view leaves room to scroll; both doLayout
            // calls lay out the scroll pane before the action moves it.
            panel.setSize(100, 100);
            panel.doLayout();
            panel.scrollPane.doLayout();
            panel.getActionMap().get("scrollDown").actionPerformed(null);
            assertTrue(panel.scrollPane.getVerticalScrollBar().getValue() > 0);
            assertEquals(0, panel.scrollPane.getHorizontalScrollBar().getValue());

            // The mouse click and the action listener are each expected to run the runnable once,
            // which gives the count of 2 checked after invokeAndWait returns.
            OwnerView link = new OwnerView("Open", () -> clicks[0]++);
            new OwnerMouseListener(link).mouseClicked(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            new OwnerActionListener2(link).actionPerformed(null);

            JOptionPane pane = new JOptionPane("Save?", JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
            pane.setValue(JOptionPane.YES_OPTION);
            // Closing the window is expected to clear the pane's YES_OPTION value to null.
            new DialogWindowAdapter(pane).windowClosing(new WindowEvent(new java.awt.Frame(), WindowEvent.WINDOW_CLOSING));
            assertNull(pane.getValue());
        });
        assertEquals(2, clicks[0]);
    }
}
