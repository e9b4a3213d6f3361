package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelNameActionListener implements ActionListener
{

	final String name;
	final ModelElement48 owner;


	ModelNameActionListener(ModelElement48 owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}


	public void actionPerformed(ActionEvent e)
	{
		new StereotypeTask(owner, name).actionPerformed(e);
	}
}
