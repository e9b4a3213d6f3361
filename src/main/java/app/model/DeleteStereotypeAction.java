package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Menu action of the Model Validator that deletes the stereotypes without base type from the
 * open model; saving the project keeps the change.
 */
class DeleteStereotypeAction implements ActionListener {
	final ModelValidator owner;

	DeleteStereotypeAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		UmlProject project = this.owner.projectManager.getModel();
		if( project == null ) {
			return;
		}
		// collected first: deleting changes the tracker that is iterated
		List found = new ArrayList();
		for( Iterator it = project.getChangeTracker().elementsOfType("Stereotype"); it.hasNext(); ) {
			ModelElement35 stereotype = (ModelElement35) it.next();
			if( stereotype.getPropertyValue("baseType") == null ) {
				found.add(stereotype);
			}
		}
		for( int i = 0; i < found.size(); i++ ) {
			((ModelElement35) found.get(i)).deleteElement(null);
		}
		JOptionPane.showMessageDialog(this.owner, found.size() + " stereotype(s) with null base-type deleted");
	}
}
