package app.model;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * A font style the documentation editor switches on the selection: each flag set names a style
 * that is turned off where the text already has it, and on elsewhere.
 */
class FontStyleBase
{
	final String key;
	private final boolean bold;
	private final boolean italic;
	private final boolean underline;

	FontStyleBase(String key, boolean bold, boolean italic, boolean underline)
	{
		this.key = key;
		this.bold = bold;
		this.italic = italic;
		this.underline = underline;
	}

	/**
	 * Switches the styles on the pane's selection, or for the text typed next when nothing is
	 * selected. Whether a style is on is read from the pane's input attributes, as Swing's own
	 * style actions do.
	 */
	void apply(JTextPane pane)
	{
		AttributeSet current = pane.getInputAttributes();
		SimpleAttributeSet attr = new SimpleAttributeSet();
		if (bold)
		{
			StyleConstants.setBold(attr, !StyleConstants.isBold(current));
		}
		if (italic)
		{
			StyleConstants.setItalic(attr, !StyleConstants.isItalic(current));
		}
		if (underline)
		{
			StyleConstants.setUnderline(attr, !StyleConstants.isUnderline(current));
		}
		pane.setCharacterAttributes(attr, false);
	}
}
