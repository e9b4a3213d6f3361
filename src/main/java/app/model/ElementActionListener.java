/*
 * On an action event, asks the owner window's workspace finder to remove the model behind the
 * stored descriptor, which must be a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener implements ActionListener
{
	final ClassifierDescriptor element;
	final ProjectWindow owner;

	ElementActionListener(ProjectWindow owner, ClassifierDescriptor element)
	{
		this.owner = owner;
		this.element = element;
	}

	public void actionPerformed(ActionEvent event)
	{
		owner.workspace.getFinder().remove(((ModelElement48) this.element).getModel2());
	}
}
