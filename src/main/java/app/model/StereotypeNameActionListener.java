package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//============================================================================
//class StereotypeNameActionListener
//============================================================================
class StereotypeNameActionListener implements ActionListener {
	
	final String label;
	final ModelFacade2 owner;
	
	StereotypeNameActionListener(final ModelFacade2 owner, final String label) {
		this.owner = owner;
		this.label = label;
	}

	/** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
	public void actionPerformed(final ActionEvent e) {
		new StereotypeTask(owner, label).actionPerformed(e);
	}
}
