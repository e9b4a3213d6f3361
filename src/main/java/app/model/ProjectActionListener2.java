package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectActionListener2 implements ActionListener {
   final String actionName;
   final ModelElement48 owner;

   ProjectActionListener2(ModelElement48 owner, String actionName) {
      this.owner = owner;
      this.actionName = actionName;
   }

   public void actionPerformed(ActionEvent event) {
      new StereotypeTask(this.owner, this.actionName).actionPerformed(event);
   }
}
