/*
 * When an action fires, removes the model behind the given item through the panel controller's
 * command processor.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener class for remove command
 */
class ItemActionListener7 implements ActionListener
{
    final ClassifierDescriptor item;
    final EditorPanel owner;
    ItemActionListener7(EditorPanel panel, ClassifierDescriptor item)
    {
        owner = panel;
        this.item = item;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The item must be a ModelElement48, otherwise this cast throws ClassCastException.
        owner.controller.getCommandProcessor().
            removeElement(((ModelElement48)item).getModel2());
    }
}
