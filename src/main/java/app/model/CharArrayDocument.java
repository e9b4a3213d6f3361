package app.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The document of a CharArrayTextField: after each edit the field's chars hold the whole text.
 */
class CharArrayDocument extends PlainDocument
{
	private final CharArrayTextField field;

	CharArrayDocument(CharArrayTextField field)
	{
		this.field = field;
	}

	public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
	{
		super.insertString(offset, text, attributes);
		field.setChars(getText(0, getLength()).toCharArray());
	}

	public void remove(int offset, int length) throws BadLocationException
	{
		super.remove(offset, length);
		field.setChars(getText(0, getLength()).toCharArray());
	}
}
