package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class DeleteElementListener implements ActionListener
{
	final ClassifierDescriptor element;
	final ModelElement48 owner;

	DeleteElementListener(ModelElement48 paramEditorPanel, ClassifierDescriptor paramClassifierDescriptor)
	{
		owner = paramEditorPanel;
		element = paramClassifierDescriptor;
	}

	public void actionPerformed(ActionEvent paramActionEvent)
	{
		new StereotypeTask(owner, element).actionPerformed(paramActionEvent);
	}
}
