package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ShowItemListener implements ActionListener {
   final String itemName;
   final ModelElement48 owner;

   ShowItemListener(ModelElement48 owner, String itemName) {
      this.owner = owner;
      this.itemName = itemName;
   }

   public void actionPerformed(ActionEvent var1) {
      new StereotypeTask(this.owner, this.itemName).actionPerformed(var1);
   }
}
