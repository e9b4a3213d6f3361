package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//============================================================================
//class ModelElementActionListener
//============================================================================
class ModelElementActionListener implements ActionListener {
	
	final ClassifierDescriptor element;
	final ModelFacade2 owner;
	ModelElementActionListener(final ModelFacade2 owner, final ClassifierDescriptor element) {
		this.owner = owner;
		this.element = element;
	}

	/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
	public void actionPerformed(final ActionEvent e) {
		new StereotypeTask(owner, element).actionPerformed(e);
	}
}
