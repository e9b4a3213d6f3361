package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* Responds to the selection of a classifier by navigating to 
*  its model.
*/
	class ItemActionListener6 implements ActionListener
	{
		final ClassifierDescriptor element;

		final ElementReferencesMenu owner;

		ItemActionListener6(ElementReferencesMenu owner, 
			ClassifierDescriptor element)
		{
			this.owner = owner;
			this.element = element;
		}

		/**
		* Selection action callback navigates to selected classifier...
		*/
		@Override
		public void actionPerformed(ActionEvent event)
		{
			// The element must also be a ModelElement48, or the cast throws ClassCastException
			// when the item is selected.
			this.owner.frame.getNavigator().selectModel(
				((ModelElement48) this.element).getModel2());
		}
	}
