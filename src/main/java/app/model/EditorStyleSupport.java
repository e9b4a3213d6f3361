package app.model;

import java.awt.Font;

import javax.swing.JTextPane;
import javax.swing.text.html.StyleSheet;

/**
 * Keeps the body style of the editor's HTML in step with the text pane's look-and-feel font.
 */
class EditorStyleSupport
{
	private final JTextPane textPane;
	private final StyleSheet styles;

	EditorStyleSupport(JTextPane textPane, StyleSheet styles)
	{
		this.textPane = textPane;
		this.styles = styles;
	}

	void updateStyles()
	{
		Font font = textPane.getFont();
		if (font != null)
		{
			styles.addRule("body { font-family: " + font.getFamily() + "; font-size: "
					+ font.getSize() + "pt; }");
		}
	}
}
