package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener6
implements ActionListener
{
   final ClassifierDescriptor element;
   final NodeWrapper owner;
   
   ElementActionListener6(NodeWrapper owner, ClassifierDescriptor element)
   {
      this.owner = owner;
      this.element = element;
      
   }
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      // The stereotype must be a ModelElementBase2, or this cast throws ClassCastException when
      // the action fires.
      this.owner.element.getStereotypeList().add(((ModelElement48)this.element).getModel2());
   }
}
