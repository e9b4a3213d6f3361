package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddSourceListener implements ActionListener {
   final String name;
   final ModelElement48 owner;

   AddSourceListener(ModelElement48 owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent var1) {
      new StereotypeTask(this.owner, this.name).actionPerformed(var1);
   }
}
