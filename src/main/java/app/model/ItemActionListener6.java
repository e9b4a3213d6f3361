package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
	class ItemActionListener6 implements ActionListener
	{
		final ClassifierDescriptor element;

		final ModelElement48 owner;

		ItemActionListener6(ModelElement48 owner, 
			ClassifierDescriptor element)
		{
			this.owner = owner;
			this.element = element;
		}

		/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
		@Override
		public void actionPerformed(ActionEvent event)
		{
			new StereotypeTask(this.owner, this.element).actionPerformed(event);
		}
	}
