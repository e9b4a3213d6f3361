/*
 * Menu action that, when fired, removes a classifier's model through the project editor.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener2 implements ActionListener
{

	final ClassifierDescriptor target;
	final ModelContextMenu owner;


	ModelActionListener2(ModelContextMenu owner, ClassifierDescriptor target)
	{
		this.owner = owner;
		this.target = target;
	}


	public void actionPerformed(ActionEvent e)
	{
		// The cast throws ClassCastException unless target is a ClassifierReference.
		owner.project.getEditor().remove(((ClassifierReference) target).getModel());
	}
}
