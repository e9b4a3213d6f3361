package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
	class ParameterCopyActionListener implements ActionListener {
		
		final String value;
		
		final ModelElement48 owner;
		

		ParameterCopyActionListener(ModelElement48 owner, String value) {
			this.owner = owner;
			this.value = value;
		}

		/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
		@Override
		public void actionPerformed(ActionEvent event) {
			new StereotypeTask(this.owner, this.value).actionPerformed(event);
		}
	}
