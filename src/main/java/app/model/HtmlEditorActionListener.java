/*
 * Forwards every action event unchanged to the owning HtmlEditorPanel's handleAction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HtmlEditorActionListener implements ActionListener
{
	private final HtmlEditorPanel panel;
	
	HtmlEditorActionListener(HtmlEditorPanel panel)
	{
		this.panel = panel;
	}
	
    public void actionPerformed(ActionEvent e) 
    {
    	panel.handleAction(e);
    }
}
