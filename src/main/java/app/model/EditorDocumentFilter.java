package app.model;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Puts text into the documentation editor's document, replacing length characters at offset.
 */
class EditorDocumentFilter
{
	public void insertString(Document doc, int offset, int length, String text)
	{
		try
		{
			if (length > 0)
			{
				doc.remove(offset, length);
			}
			doc.insertString(offset, text, null);
		}
		catch (BadLocationException e)
		{
			Logger.error(e);
		}
	}
}
