/*
 * Exercises BaseDialog on the Swing event thread: a modal dialog gets a counting DialogPanel, a
 * cancel button and size limits, and is then closed through its "CancelAction" binding; a second,
 * default dialog is closed with a window-closing event. invokeAndWait wraps any assertion failure
 * in an InvocationTargetException, so a failing check still fails the test.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Needs a display (CI runs under xvfb-run). */
class BaseDialogTest
{
    @Test
    void showsThePanelAndEscapeOrClosingCancels() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            BaseDialog dialog = BaseDialog.createModalDialog(null, false);
            // The counters live in an array because the anonymous panel's methods cannot assign to
            // a captured local variable.
            int[] calls = new int[3];
            DialogPanel panel = new DialogPanel() {
                public void init() { calls[0]++; }
                public void cleanup() { calls[1]++; }
                public void escapePressed() { calls[2]++; }
            };
            dialog.setPanel(panel);
            assertSame(dialog, panel.getDialog());
            JButton cancel = new JButton("Cancel");
            // Result 1 is set only here, so the later check for 1 shows that the cancel binding
            // went through this button.
            cancel.addActionListener(e -> { dialog.setResult(1); dialog.closeWindow(); });
            dialog.setCancelButton(cancel);
            dialog.setMinimumDimensions(200, 100);
            // The requested maximum width of 100 is below the minimum width of 200, and the test
            // expects the minimum width to win.
            dialog.setMaximumDimensions(100, 300);
            assertEquals(new Dimension(200, 300), dialog.getMaximumSize());
            dialog.pack();

            assertEquals(2, dialog.getButtonCount());
            assertTrue(dialog.isVisible());
            // Only the sum of init and cleanup calls is checked, not how the two calls split
            // between them.
            assertEquals(2, calls[0] + calls[1]);

            JComponent root = (JComponent) dialog.getContentPane();
            // The test calls the action bound in the content pane's action map directly, with a
            // null event, rather than sending an Escape key press.
            root.getActionMap().get("CancelAction").actionPerformed(null);
            assertFalse(dialog.isVisible());
            assertEquals(1, dialog.getResult());
            assertEquals(1, calls[2]);

            BaseDialog plain = BaseDialog.createDefaultDialog();
            plain.setVisible(true);
            plain.dispatchEvent(new WindowEvent(plain, WindowEvent.WINDOW_CLOSING));
            assertFalse(plain.isVisible());
            // The default dialog has no cancel button, and the test expects result 2 after it is
            // closed from the window.
            assertEquals(2, plain.getResult());
        });
    }
}
