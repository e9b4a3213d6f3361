package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectSelectListener
    implements ActionListener
{

    ProjectSelectListener(ModelElement48 owner, String selectedName)
    {
        window = owner;
        name = selectedName;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent event)
    {
        new StereotypeTask(window, name).actionPerformed(event);
    }

    final String name;
    final ModelElement48 window;
}
