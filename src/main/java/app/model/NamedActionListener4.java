package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener4 implements ActionListener {
   final String name;
   final ModelElementWrapper33 owner;


   NamedActionListener4(ModelElementWrapper33 obj, String action) {
      this.owner = obj;
      this.name = action;
   }

   public void actionPerformed(ActionEvent event) {
      // Adds the named stereotype with the element's model root as it is when the action fires.
      new StereotypeTask(this.owner, this.name).actionPerformed(event);
   }
}
