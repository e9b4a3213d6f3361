/*
 * Runs the stored name as a command through the owner delegate's item commands, together with the
 * delegate's frame. The event is not inspected.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RenameItemListener implements ActionListener {
   final String name;
   final ElementsFacade owner;

   RenameItemListener(ElementsFacade owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.delegate.getItemCommands().execute(this.name, this.owner.delegate.getFrame());
   }
}
