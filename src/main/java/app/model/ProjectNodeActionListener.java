package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectNodeActionListener
    implements ActionListener
{

    ProjectNodeActionListener(ModelElement48 owner, ClassifierDescriptor descriptor)
    {
        window = owner;
        element = descriptor;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent event)
    {
        new StereotypeTask(window, element).actionPerformed(event);
    }

    final ClassifierDescriptor element;
    final ModelElement48 window;
}
