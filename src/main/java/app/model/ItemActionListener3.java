package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the item's model node through the owner's dispatcher.
 */
class ItemActionListener3 implements ActionListener
{
   final ClassifierDescriptor item;

   final UmlElementFacade2 owner;

   ItemActionListener3(UmlElementFacade2 owner, ClassifierDescriptor item)
   {
      super();

      this.owner = owner;
      this.item = item;
   }

   public void actionPerformed(ActionEvent e)
   {
      // The item must extend ModelElement48; the cast unwraps it to the model node the
      // dispatcher removes.
      owner.element.getDispatcher().removeItem(((ModelElement48) item).getModel2());
   }
}
