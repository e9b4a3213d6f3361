/*
 * When fired, this action listener passes the model behind its ClassifierDescriptor to the command
 * handler of the owner's target. The descriptor must also be a ModelElement48, since
 * actionPerformed casts it to reach getModel2.
 */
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

	public void actionPerformed(final ActionEvent e) {
		owner.target.getCommandHandler().handleElement(((ModelElement48)element).getModel2());
	}
}
