/*
 * Drives the find dialog over a fixed three-line text area by filling its field and buttons and
 * then reading back the selection as start-end. Before each search the helper clears the dialog's
 * searchPosition, so results depend only on the arguments. The first test covers both directions,
 * case matching and whole words. The second checks that an upward whole-word search with no match
 * returns within a time limit. The third starts the dialog through main and checks its size. Each
 * test is skipped without a display.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.time.Duration;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FindDialogTest
{
    private FindDialog dialog;
    /**
     * Offsets used below: "Foo" 0, "bar" 4, "foo" 8, newline 11; "x" 12, "foo" 14, "bar" 18, "Bar"
     * 22, newline 25; "abc" 26, "d" 30, "abc" 32.
     */
    private final JTextArea area = new JTextArea("Foo bar foo\nx foo.bar Bar\nabc d abc");

    /** Sets the dialog's controls as a person would, then runs the search from caret. */
    private String find(String text, int caret, String direction, boolean matchCase, boolean wholeWords)
    {
        // Only the direct children of the content pane are visited; the search field is found by
        // type and the buttons by their label.
        for (Component c : dialog.getContentPane().getComponents())
        {
            if (c instanceof JTextField)
                ((JTextField) c).setText(text);
            else if (c instanceof AbstractButton)
            {
                String label = ((AbstractButton) c).getText();
                if (label.equals(direction))
                    ((AbstractButton) c).setSelected(true);
                else if (label.equals("Match case"))
                    ((AbstractButton) c).setSelected(matchCase);
                else if (label.equals("Whole words only"))
                    ((AbstractButton) c).setSelected(wholeWords);
            }
        }
        area.setCaretPosition(caret);
        // Cleared before every call so the position left by a previous search does not carry into
        // this one.
        dialog.searchPosition = -1;
        dialog.search();
        // A match of "foo" at 8 reads "8-11"; where nothing is selected, start and end are equal,
        // as in "4-4".
        return area.getSelectionStart() + "-" + area.getSelectionEnd();
    }

    @Test
    void findsUpAndDownWithCaseAndWholeWords()
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display");
        dialog = new FindDialog(new JFrame(), false);
        dialog.setTextComponent(area);
        // Case-insensitive from caret 3, the first "foo" at or after 3 is at 8; "Foo" at 0 lies
        // behind the caret.
        assertEquals("8-11", find("foo", 3, "Down", false, false));
        assertEquals("18-21", find("bar", 12, "Down", true, false));
        assertEquals("14-17", find("foo", 24, "Up", false, false));
        // With case and whole words on, "Bar" at 22 is the first match from 0, because "bar" at 4
        // and 18 differ in case.
        assertEquals("22-25", find("Bar", 0, "Down", true, true));
        assertEquals("30-31", find("d", 28, "Down", false, true));
        // Searching up from 18, whole words, finds the lone "x" at 12 rather than the x inside no
        // other word.
        assertEquals("12-13", find("x", 18, "Up", false, true));
        dialog.dispose();
    }

    @Test
    void wholeWordSearchUpStopsAtALeadingSpace()
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display");
        dialog = new FindDialog(new JFrame(), false);
        dialog.setTextComponent(area);
        area.setText(" abc");
        // Polls every 50 ms for a showing dialog titled "Search" and disposes it on the event
        // thread, so a dialog that appears during the search cannot hold the test up; the daemon
        // flag keeps this thread from keeping the JVM alive.
        Thread user = new Thread(() -> {
            while (true)
            {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && "Search".equals(((JDialog) w).getTitle()) && w.isShowing())
                    {
                        SwingUtilities.invokeLater(w::dispose);
                        return;
                    }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        user.setDaemon(true);
        user.start();
        // The search is cut off after ten seconds and is expected to leave the selection at the
        // caret, 4-4, since " abc" has no "x".
        assertEquals("4-4", assertTimeoutPreemptively(Duration.ofSeconds(10), () -> find("x", 4, "Up", false, true)));
        dialog.dispose();
    }

    @Test
    void mainShowsTheWholeDialog() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog needs a display");
        // main runs on its own daemon thread so the test thread stays free to poll for the window,
        // up to 100 times at 50 ms, about five seconds.
        Thread start = new Thread(() -> FindDialog.main(new String[0]));
        start.setDaemon(true);
        start.start();
        FindDialog shown = null;
        for (int i = 0; i < 100 && shown == null; i++)
        {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof FindDialog && w.isShowing())
                    shown = (FindDialog) w;
        }
        // The dialog opened by main is expected to measure exactly 500 by 175 pixels.
        assertEquals(new java.awt.Dimension(500, 175), shown.getSize());
        shown.dispose();
    }
}
