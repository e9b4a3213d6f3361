package app.model;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Takes the grey hint out of the field when it gains focus and puts it back when the field loses
 * focus empty. These text changes do not start a search.
 */
class SearchFocusListener implements FocusListener {
    private final PlaceholderTextField field;

    SearchFocusListener(PlaceholderTextField field) {
        this.field = field;
    }

    public void focusGained(FocusEvent e) {
        if (Color.GRAY.equals(field.getForeground()) && field.getText().equals(field.getHint())) {
            setQuietly("");
        }
        field.updateForeground();
    }

    public void focusLost(FocusEvent e) {
        if (field.getText().length() == 0) {
            setQuietly(field.getHint());
        }
        field.updateForeground();
    }

    private void setQuietly(String text) {
        field.setHintActive(false);
        field.setText(text);
        field.setHintActive(true);
    }
}
