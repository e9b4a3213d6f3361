/*
 * An action handler bound to one property name. Each firing, whatever the event, asks the owner's
 * element controller to show that property.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowPropertyListener
implements ActionListener
{
    final String name;
    
    /**
     * Owning component.
     */
    final ModelElementAdapter14 owner;
    
    ShowPropertyListener(ModelElementAdapter14 owner, String name)
    {
        this.owner = owner;
        this.name = name;
    }
    
    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        // The active view is read at the moment the action fires.
        owner.element.getController().showProperty(name, owner.element.getActiveView());
    }
}
