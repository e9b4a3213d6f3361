/*
 * On an action event, runs the stored name through the owner context's commands together with the
 * context's frame. The event's contents are not read.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddSourceListener implements ActionListener {
   final String name;
   final ElementsMenu owner;

   AddSourceListener(ElementsMenu owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.context.getCommands().execute(this.name, this.owner.context.getFrame());
   }
}
