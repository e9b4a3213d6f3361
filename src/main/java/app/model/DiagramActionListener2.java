/*
 * Forwards a stored action name, along with the diagram's properties listener, to the diagram's
 * controller whenever an action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Performs the named action on the owner's diagram controller.
 */
class DiagramActionListener2 implements ActionListener 
{
    final ActionOwner owner;
    final String actionName;

    DiagramActionListener2(ActionOwner owner, String actionName) 
    {
        this.owner = owner;
        this.actionName = actionName;
    }

    public void actionPerformed(final ActionEvent e) 
    {
        // The event is ignored, and the controller and listener are looked up again on each call
        // rather than cached.
        owner.diagram.getController().perform(actionName, owner.diagram.getPropertiesListener());
    }
}
