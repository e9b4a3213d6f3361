/*
 * On an action event, executes the stored item name through the owner context's commands, passing
 * the context's frame. The event itself is ignored.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowItemListener implements ActionListener {
   final String itemName;
   final ElementsMenu owner;

   ShowItemListener(ElementsMenu owner, String itemName) {
      this.owner = owner;
      this.itemName = itemName;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.context.getCommands().execute(this.itemName, this.owner.context.getFrame());
   }
}
