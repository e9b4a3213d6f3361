package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedCommandListener implements ActionListener {
   final String name;
   final ModelElementWrapper33 owner;


   NamedCommandListener(ModelElementWrapper33 obj, String command) {
      this.owner = obj;
      this.name = command;
   }

   public void actionPerformed(ActionEvent event) {
      // The model root is read when the command fires, so it matches the element's current state.
      new StereotypeTask(this.owner, this.name).actionPerformed(event);
   }
}
