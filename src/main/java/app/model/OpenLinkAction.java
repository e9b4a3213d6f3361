/*
 * Opens the URL given at construction when the action fires. It goes through the dispatcher's link
 * handler when one is set, and otherwise through the system browser. An IOException from either
 * path is only logged.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

class OpenLinkAction implements ActionListener
{
	final String url;
	final ActionDispatcher editor;
	
	OpenLinkAction(ActionDispatcher editor, String url)
	{
		this.editor = editor;
		this.url = url;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		try
		{						
			if (editor.linkHandler == null)
				BrowserLauncher.open(url);
			else
				editor.linkHandler.openLink(url);
		}
		catch (IOException ex)
		{
			Logger.error(ex);
		}
	}
}
