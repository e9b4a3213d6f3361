package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementSelectActionB
implements ActionListener
{
	final ClassifierDescriptor target;
    final ModelElement48 owner;

    ElementSelectActionB(ModelElement48 menu, ClassifierDescriptor classifier)
    {
        owner = menu;
        target = classifier;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        new StereotypeTask(owner, target).actionPerformed(actionevent);
    }

}
