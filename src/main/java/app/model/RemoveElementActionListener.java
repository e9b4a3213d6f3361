package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementActionListener implements ActionListener
{
	final ModelElementPanel owner;
	final Stereotype element;

	RemoveElementActionListener(ModelElementPanel owner, Stereotype element)
	{
		this.owner = owner;
		this.element = element;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The stereotype must be a ModelElement48. Its node is removed through the controller
		// of the panel's current element.
		owner.modelElement.getController().removeElement(((ModelElement48)element).getModel2());
	}
}
