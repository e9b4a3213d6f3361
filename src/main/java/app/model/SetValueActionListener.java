/*
 * Action listener that asks the panel element's controller to set the named property to the
 * element's direct repository; its body matches SetNameActionListener.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetValueActionListener implements ActionListener
{
	final ModelElementPanel owner;
	final String name;

	SetValueActionListener(ModelElementPanel owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The panel's current modelElement is read at event time, not stored when the listener is
		// built.
		owner.modelElement.getController().setProperty(name, owner.modelElement.getDirectRepository());
	}
}
