package app.model;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A panel around one input field, the field that takes the keyboard focus.
 */
class EditorPanel extends JPanel {
    final JTextField focusField = new JTextField();

    EditorPanel() {
        super(new BorderLayout());
        add(focusField, BorderLayout.CENTER);
    }
}
