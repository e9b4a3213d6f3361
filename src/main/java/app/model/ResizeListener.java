/*
 * Calls the dispatcher's hideTableTools on every resize of the component this listener is
 * registered on.
 */
package app.model;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter
{
	final ActionDispatcher editor;
	
	ResizeListener(ActionDispatcher editor)
	{
		this.editor = editor;
	}
	
	@Override
	public void componentResized(ComponentEvent evt)
	{
		editor.hideTableTools();
	}
}
