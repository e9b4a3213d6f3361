package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener4 implements ActionListener
{
	
	final ClassifierDescriptor element;
	final ModelElement48 panel;
	
	ItemActionListener4(ModelElement48 panel, ClassifierDescriptor element)
	{
		this.panel = panel;
		this.element = element;
	}
	
    public void actionPerformed(ActionEvent e) 
    {
        new StereotypeTask(panel, element).actionPerformed(e);
   	}
}
