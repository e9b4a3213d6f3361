package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener10
implements ActionListener
{
   final String name;
   final NodeWrapper owner;
   
   NamedActionListener10(NodeWrapper owner, String string)
   {
      this.owner = owner;
      this.name = string;
      
   }
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      // Adds the fixed name to the owner element's stereotype list, using the default scope as it
      // is when the action fires.
      new StereotypeTask(this.owner, this.name).actionPerformed(actionEvent);
   }
}
