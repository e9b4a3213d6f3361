/*
 * Action listener that, when fired, asks the owner's repository editor to remove the model node
 * behind the stored descriptor.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementAction
    implements ActionListener
{
	RemoveElementAction(ModelElementProxy6 owner, ClassifierDescriptor elemDef)
	{
		this.owner = owner;
		this.element = elemDef;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The descriptor must be a ModelElement48, or the cast throws ClassCastException.
		owner.repository.getEditor().remove(((ModelElement48) element).getModel2());
	}

	final ClassifierDescriptor element;
	final ModelElementProxy6 owner;
}
