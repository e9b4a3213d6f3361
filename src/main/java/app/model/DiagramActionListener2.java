package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class DiagramActionListener2 implements ActionListener 
{
    final ModelElement48 owner;
    final String actionName;

    DiagramActionListener2(ModelElement48 owner, String actionName) 
    {
        this.owner = owner;
        this.actionName = actionName;
    }

    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(final ActionEvent e) 
    {
        new StereotypeTask(owner, actionName).actionPerformed(e);
    }
}
