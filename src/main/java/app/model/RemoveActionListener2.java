/*
 * An action listener that, when fired, removes the item's model from the owner model's item list.
 * The item must be a ModelElement48, or the cast fails.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveActionListener2 implements ActionListener
{
    final ClassifierElementWrapper owner;
    final ClassifierDescriptor item;

    RemoveActionListener2(ClassifierElementWrapper owner, ClassifierDescriptor item)
    {
        this.owner = owner;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e)
    {
        owner.model.getItemList().removeItem(((ModelElement48)item).getModel2());
    }
}
