package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionActionListener
implements ActionListener
{
   final String name;
   final NodeWrapper owner;
   
   SelectionActionListener(NodeWrapper owner, String string)
   {
      this.owner = owner;
      this.name = string;
      
   }
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      // Adds the fixed name to the owner element's stereotype list, using the default scope current
      // when the action fires.
      new StereotypeTask(this.owner, this.name).actionPerformed(actionEvent);
   }
}
