/*
 * Adds a new model element of a fixed kind name to the controller's active model each time the
 * attached component fires an action.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddNamedItemActionListener implements ActionListener
{
	final String itemName;
	final EditorPanel owner;

	AddNamedItemActionListener(EditorPanel panel, String name)
	{
		owner = panel;
		itemName = name;
	}

	public void actionPerformed(ActionEvent event)
	{
		owner.controller.getElementManager().addElement(itemName, owner.controller.getActiveModel());
	}
}
