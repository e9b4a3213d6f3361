package app.model;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A panel with the text field in which a notation is typed.
 */
public class NotationPanel extends JPanel {

	final JTextField textField = new JTextField();

	public NotationPanel() {
		super(new BorderLayout());
		add(textField, BorderLayout.CENTER);
	}
}
