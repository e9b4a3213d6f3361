package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavigationActionC
implements ActionListener
{
	final String targetName;
    final ModelElement48 owner;

    NavigationActionC(ModelElement48 menu, String s)
    {
        owner = menu;
        targetName = s;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        new StereotypeTask(owner, targetName).actionPerformed(actionevent);
    }

}
