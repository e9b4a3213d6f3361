/*
 * Document listener for a PlaceholderTextField. Inserts, removals and attribute changes all call
 * updateHintTimer, so each edit restarts the field's search delay and the search runs only after
 * typing pauses.
 */
package app.model;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every change of the field's text (re)starts its search timer.
 */
class SearchDocumentListener implements DocumentListener {
    private final PlaceholderTextField field;

    SearchDocumentListener(PlaceholderTextField field) {
        this.field = field;
    }

    public void insertUpdate(DocumentEvent e) {
        field.updateHintTimer();
    }

    public void removeUpdate(DocumentEvent e) {
        field.updateHintTimer();
    }

    public void changedUpdate(DocumentEvent e) {
        field.updateHintTimer();
    }
}
