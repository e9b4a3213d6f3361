package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action of the Model Validator that runs the CombinedFragment > Operand check on the composite collection property (old).
 */
class OperandOldAction implements ActionListener {
	final ModelValidator owner;

	OperandOldAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// like the window's own checks, this needs an open model
		if( this.owner.projectManager.getModel() != null ) {
			this.owner.showOperandOld(new ModelChecks(this.owner.projectManager.getCurrentFile()).operandOld());
		}
	}
}
