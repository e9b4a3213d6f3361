/*
 * Action that adds its stored name, paired with the menu element's selection as read at the moment
 * of firing, to that element's target.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionActionListener
implements ActionListener
{
   final String name;
   final StereotypeMenu owner;
   
   SelectionActionListener(StereotypeMenu owner, String string)
   {
      this.owner = owner;
      this.name = string;
      
   }
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      this.owner.element.getTarget().add(this.name,this.owner.element.getSelection());
   }
}
