package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener6
implements ActionListener
{
   final Stereotype element;
   final StereotypeMenu owner;
   
   ElementActionListener6(StereotypeMenu owner, Stereotype element)
   {
      this.owner = owner;
      this.element = element;
      
   }
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      // The stereotype must be a ModelElement48, or this cast throws ClassCastException when
      // the action fires.
      this.owner.element.getTarget().remove(((ModelElement48)this.element).getModel2());
   }
}
