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

   public void actionPerformed(ActionEvent var1) {
      new StereotypeTask(this.owner, this.item).actionPerformed(var1);
   }
}
