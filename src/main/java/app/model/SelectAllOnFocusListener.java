/*
 * Selects all of a text area's text when it gains focus, but only if nothing is selected at that
 * moment, so an existing selection is kept. Losing focus does nothing.
 */
package app.model;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextArea;

class SelectAllOnFocusListener
        implements FocusListener {

    final JTextArea textArea;
    final TextAreaPanel outer;

    SelectAllOnFocusListener(TextAreaPanel outer, JTextArea textArea) {
        this.outer = outer;
        this.textArea = textArea;
    }

    public void focusGained(FocusEvent fe) {
        String selectedText = this.textArea.getSelectedText();
        if ((selectedText == null) || (selectedText.length() == 0)) {
            this.textArea.selectAll();
        }
    }

    public void focusLost(FocusEvent fe) {
    }
}
