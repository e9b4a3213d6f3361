package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshAltActionListener implements ActionListener
{
	
	final ModelElement48 panel;
	final String name;

	RefreshAltActionListener(ModelElement48 panel, String name)
	{
		this.panel = panel;
		this.name = name;
	}
	
    public void actionPerformed(ActionEvent e) 
    {
        new StereotypeTask(panel, name).actionPerformed(e);
    }
};
