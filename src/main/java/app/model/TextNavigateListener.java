package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class TextNavigateListener implements ActionListener
{
	final ModelElement48 owner;
	final String label;

	TextNavigateListener(ModelElement48 owner, String label)
	{
		this.owner = owner;
		this.label = label;
	}

	public void actionPerformed(ActionEvent e)
	{
		new StereotypeTask(owner, label).actionPerformed(e);
	}
}
