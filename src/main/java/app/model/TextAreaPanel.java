package app.model;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A text area in a scroll pane; focusing the area selects all its text unless part of it is
 * already selected.
 */
class TextAreaPanel extends JPanel
{
	final JTextArea textArea;

	TextAreaPanel(JTextArea textArea)
	{
		super(new BorderLayout());
		this.textArea = textArea;
		add(new JScrollPane(textArea), BorderLayout.CENTER);
		textArea.addFocusListener(new SelectAllOnFocusListener(this, textArea));
	}
}
