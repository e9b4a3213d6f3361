/*
 * On an action event, casts the stored descriptor to ModelElement48 and passes its getModel2
 * result to the owner delegate's item remove command.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener4 implements ActionListener {
   final ClassifierDescriptor item;
   final ElementsFacade owner;

   RemoveItemListener4(ElementsFacade owner, ClassifierDescriptor item) {
      this.owner = owner;
      this.item = item;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.delegate.getItemCommands().remove(((ModelElement48)this.item).getModel2());
   }
}
