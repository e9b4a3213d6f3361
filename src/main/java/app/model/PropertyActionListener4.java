/*
 * On any action, attaches the owning panel's string-value list to that panel's repository under
 * this listener's action name.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyActionListener4 implements ActionListener
{
	final String actionName;
	final PropertyHolderPanel owner;
	PropertyActionListener4(PropertyHolderPanel owner, String actionName)
	{
		this.owner=owner;
		this.actionName=actionName;
	}
	public void actionPerformed(ActionEvent e)
	{
		owner.properties.getStringValues().attachTo(actionName, owner.properties.getDirectRepository());
	}
}
