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

   /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
   public void actionPerformed(ActionEvent event)
   {
      new StereotypeTask(owner, item).actionPerformed(event);
   }
}
