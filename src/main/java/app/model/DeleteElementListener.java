/*
 * Deletes one model element when an action fires. The stored descriptor is cast to ModelElement48,
 * so any other type throws ClassCastException, and its underlying node goes to the element
 * manager.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteElementListener implements ActionListener
{
	final ClassifierDescriptor element;
	final EditorPanel owner;

	DeleteElementListener(EditorPanel panel, ClassifierDescriptor descriptor)
	{
		owner = panel;
		element = descriptor;
	}

	public void actionPerformed(ActionEvent event)
	{
		owner.controller.getElementManager().deleteElement(((ModelElement48) element).getModel2());
	}
}
