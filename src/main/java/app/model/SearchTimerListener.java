package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * When the field's timer fires, stops it and hands the field's text to its search handler.
 */
class SearchTimerListener implements ActionListener {
    private final PlaceholderTextField field;

    SearchTimerListener(PlaceholderTextField field) {
        this.field = field;
    }

    public void actionPerformed(ActionEvent e) {
        field.hintTimer.stop();
        if (field.provider != null) {
            field.provider.search(field.getText());
        }
    }
}
