/*
 * Opens a classifier element in the owning InfoView's navigator when an action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the element's reference to the owner's navigator.
 */
class ElementActionListener9 implements ActionListener
{
	final InfoView owner;
	final ClassifierDescriptor element;

	ElementActionListener9(InfoView owner, ClassifierDescriptor element)
	{
		this.owner = owner;
		this.element = element;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The cast assumes the descriptor given at construction is also a ModelElement48;
		// otherwise this throws ClassCastException.
		owner.host.getNavigator().openElement(
			((ModelElement48)element).getReference());
	}
}
