/*
 * Brackets each filtered insertString with the dispatcher's beginEdit and endEdit calls. The
 * finally block keeps the pair balanced even when the insert throws.
 */
package app.model;

import javax.swing.text.Document;

class EditGuardFilter extends EditorDocumentFilter
{
	final ActionDispatcher editor;
	
	EditGuardFilter(ActionDispatcher editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void insertString(Document doc, int offset, int length, String text) 
	{
		editor.beginEdit();		
		try
		{
			super.insertString(doc, offset, length, text);			
		}
		finally
		{
			//do PostEditAction
			editor.endEdit();
		}
	}
	
}
