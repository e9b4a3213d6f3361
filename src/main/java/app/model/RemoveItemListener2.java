/*
 * An action handler that removes one item. When fired, it ignores the event and passes its stored
 * item's model to the owner's element controller.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener2
implements ActionListener
{
    final ClassifierDescriptor item;
    
    /**
     * Owning component.
     */
    final ModelElementAdapter14 owner;
    
    RemoveItemListener2(ModelElementAdapter14 owner, ClassifierDescriptor item)
    {
        this.owner = owner;
        this.item = item;
    }
    
    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        // item must be a ModelElement48, or the cast throws.
        owner.element.getController().removeItem(((ModelElement48)item).getModel2());
    }
}
