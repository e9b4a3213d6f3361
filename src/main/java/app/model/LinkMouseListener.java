/*
 * Handles mouse input on the dispatcher's text pane. Popup triggers on press or release open the
 * editor's popup menu when popups are enabled and the editor is editable. A Ctrl-left-press
 * activates the link marker at the clicked offset, or else opens the HTML anchor's href there
 * through the link handler or the system browser.
 */
package app.model;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTML;

class LinkMouseListener extends MouseAdapter
{
	final ActionDispatcher editor;
	LinkMouseListener(ActionDispatcher editor)
	{
		this.editor = editor;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent evt)
	{
		// isPopupTrigger is true on press on some platforms and on release on others, so both
		// handlers check it.
		handlePopup(evt);
		
		// Only a left-button press with Ctrl held opens links; the popup check above runs first
		// for every press.
		if (evt.getButton() == MouseEvent.BUTTON1
				&& (evt.getModifiers() & InputEvent.CTRL_MASK) > 0)
		{
			int pos = editor.textPane.viewToModel(evt.getPoint());
			
			// A link marker at the offset takes precedence over any HTML anchor at the same
			// position.
			LinkMarker marker = editor.linkMarkers.markerAt(pos);
			if (marker != null)
			{
				editor.linkMarkers.activate(marker);				
			}
			else
			{
				try
				{
					Element elm = editor.getEditorDocument().
						getCharacterElement(pos);
					AttributeSet attrSet = (elm != null) ? elm.getAttributes() : null;
					// In HTML documents the A tag attribute holds a nested attribute set that
					// carries the href.
					Object o = (attrSet != null) ? attrSet.getAttribute(HTML.Tag.A) : null;
					if (o != null
							&& o instanceof SimpleAttributeSet)
					{
						SimpleAttributeSet attr = (SimpleAttributeSet)o;
						String href = (String)attr.getAttribute(HTML.Attribute.HREF);
						
						try
						{
							// Without a link handler the href goes straight to the system browser.
							if (editor.linkHandler == null)
								BrowserLauncher.open(href);
							else
								editor.linkHandler.openLink(href);
						}
						catch (IOException e)
						{
							Logger.error(e);
						}
					}
				}
				catch (Exception ex)
				{
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent evt)
	{
		handlePopup(evt);
	}
	
	private void handlePopup(MouseEvent evt)
	{
		// Both flags must be set, so a read-only editor never shows the popup.
		if (editor.popupMenuEnabled && editor.editable)
		{
			if (evt.isPopupTrigger())
			{
				editor.textPane.requestFocus();
				editor.showPopupMenu(evt);
			}
		}
	}

}
