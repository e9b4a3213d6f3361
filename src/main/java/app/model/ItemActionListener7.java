package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ItemActionListener7 implements ActionListener
{
    final ClassifierDescriptor item;
    final ModelElement48 owner;
    ItemActionListener7(ModelElement48 panel, ClassifierDescriptor item)
    {
        owner = panel;
        this.item = item;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        new StereotypeTask(owner, item).actionPerformed(e);
    }
}
