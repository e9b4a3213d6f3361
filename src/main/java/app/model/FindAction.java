/*
 * Shows an input dialog parented to the owner, pre-filled with the last search, and stops on
 * cancel or empty input. Otherwise it clears all old highlights, paints each match yellow, and
 * selects the first match at or after the caret, wrapping to the first match in the text.
 */
package app.model;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * Asks for a text and marks every place it occurs in the area, moving the caret to the first one
 * after the caret (or the first one at all).
 */
class FindAction extends AbstractAction {
    final ModelValidator owner;
    private final JTextArea area;
    private String lastText;

    FindAction(ModelValidator outer, JTextArea area) {
        this.owner = outer;
        this.area = area;
    }

    public void actionPerformed(ActionEvent e) {
        String find = JOptionPane.showInputDialog(owner, "Find", lastText);
        if (find == null || find.length() == 0) {
            return;
        }
        lastText = find;
        Highlighter highlighter = area.getHighlighter();
        highlighter.removeAllHighlights();
        String text = area.getText();
        int next = -1;
        try {
            // Each search resumes just past the previous match, so overlapping matches are
            // skipped: "aa" in "aaa" is marked only at index 0.
            for (int i = text.indexOf(find); i > -1; i = text.indexOf(find, i + find.length())) {
                highlighter.addHighlight(i, i + find.length(), new DefaultHighlighter.DefaultHighlightPainter(Color.YELLOW));
                if (next == -1 && i >= area.getCaretPosition()) {
                    next = i;
                }
            }
        } catch (BadLocationException ex) {
            Logger.error(ex);
        }
        // With no match at or after the caret, this wraps to the first match; when there is none
        // at all, nothing is selected.
        if (next == -1) {
            next = text.indexOf(find);
        }
        if (next > -1) {
            area.select(next, next + find.length());
        }
    }
}
