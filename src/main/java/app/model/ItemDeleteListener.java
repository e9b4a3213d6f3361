package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemDeleteListener implements ActionListener {
   final ClassifierDescriptor element;
   final ModelElementWrapper33 owner;

   ItemDeleteListener(ModelElementWrapper33 owner, ClassifierDescriptor element) {
      this.owner = owner;
      this.element = element;
   }

   public void actionPerformed(ActionEvent event) {
      // The element must be a ModelElementBase2. Any other descriptor throws ClassCastException
      // when clicked.
      this.owner.element.getStereotypes().add(((ModelElement48)this.element).getModel2());
   }
}
