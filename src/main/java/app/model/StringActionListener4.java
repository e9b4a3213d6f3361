package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener4
    implements ActionListener
{

    StringActionListener4(ModelElement48 menu, String s)
    {
        this.owner = menu;
        name = s;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent actionevent)
    {
        new StereotypeTask(owner, name).actionPerformed(actionevent);
    }

    final String name;
    final ModelElement48 owner;
}
