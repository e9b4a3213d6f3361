package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener2 implements ActionListener
{

	final ClassifierDescriptor target;
	final ModelElement48 owner;


	ModelActionListener2(ModelElement48 owner, ClassifierDescriptor target)
	{
		this.owner = owner;
		this.target = target;
	}


	public void actionPerformed(ActionEvent e)
	{
		new StereotypeTask(owner, target).actionPerformed(e);
	}
}
