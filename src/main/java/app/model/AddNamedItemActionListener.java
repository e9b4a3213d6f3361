package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class AddNamedItemActionListener implements ActionListener
{
	final String itemName;
	final ModelElement48 owner;

	AddNamedItemActionListener(ModelElement48 paramEditorPanel, String paramString)
	{
		owner = paramEditorPanel;
		itemName = paramString;
	}

	public void actionPerformed(ActionEvent paramActionEvent)
	{
		new StereotypeTask(owner, itemName).actionPerformed(paramActionEvent);
	}
}
