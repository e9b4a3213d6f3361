package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectSelectAltListener
    implements ActionListener
{

    ProjectSelectAltListener(ModelElement48 owner, String selectedName)
    {
        window = owner;
        name = selectedName;
    }

    public void actionPerformed(ActionEvent event)
    {
        new StereotypeTask(window, name).actionPerformed(event);
    }

    final String name;
    final ModelElement48 window;
}
