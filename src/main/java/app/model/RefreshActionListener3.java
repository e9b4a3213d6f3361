/*
 * On any action, runs the named action through the panel owner's action handler, against the
 * owner's project as read when the event fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener3 implements ActionListener
{
	
	final ItemsPanel panel;
	final String name;
	
	RefreshActionListener3(ItemsPanel panel, String name)
	{
		this.panel = panel;
		this.name = name;
	}
	
    public void actionPerformed(ActionEvent e) 
    {
        panel.owner.getActionHandler().runAction(name, panel.owner.getProject());
    }
};
