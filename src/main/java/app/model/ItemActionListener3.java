package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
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
      new StereotypeTask(owner, item).actionPerformed(e);
   }
}
