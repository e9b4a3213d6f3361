/*
 * On each action event, asks the owning panel's element manager to add an element named by the
 * stored string to the active model.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddNamedItemListener implements ActionListener
{
	final String itemName;
	final EditorPanel owner;

	AddNamedItemListener(EditorPanel panel, String name)
	{
		owner = panel;
		itemName = name;
	}

	public void actionPerformed(ActionEvent event)
	{
		owner.controller.getElementManager().addElement(itemName, owner.controller.getActiveModel());
	}
}
