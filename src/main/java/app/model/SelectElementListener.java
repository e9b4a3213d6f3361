package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectElementListener
    implements ActionListener
{

    SelectElementListener(ModelElement48 menu, ClassifierDescriptor classifierdescriptor)
    {
        this.owner = menu;
        descriptor = classifierdescriptor;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        new StereotypeTask(owner, descriptor).actionPerformed(actionevent);
    }

    final ClassifierDescriptor descriptor;
    final ModelElement48 owner;
}
