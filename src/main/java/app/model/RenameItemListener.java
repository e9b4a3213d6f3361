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

   public void actionPerformed(ActionEvent var1) {
      new StereotypeTask(this.owner, this.name).actionPerformed(var1);
   }
}
