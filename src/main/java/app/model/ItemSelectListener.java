package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemSelectListener implements ActionListener
{
   final UmlElementWrapper8 owner;
   final ClassifierDescriptor item;

   ItemSelectListener(UmlElementWrapper8 owner, ClassifierDescriptor item)
   {
      this.owner = owner;
      this.item = item;
   }

   /**
    * Removes the item's model from the wrapped element's owner. The item must be a
    * ModelElement48, or the cast fails.
    */
   public void actionPerformed(ActionEvent event)
   {
      owner.element.getOwner().removeElement(((ModelElement48)item).getModel2());
   }
}
