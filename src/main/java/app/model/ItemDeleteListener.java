package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemDeleteListener implements ActionListener {
   final ClassifierDescriptor element;
   final ElementPopupMenu owner;

   ItemDeleteListener(ElementPopupMenu owner, ClassifierDescriptor element) {
      this.owner = owner;
      this.element = element;
   }

   public void actionPerformed(ActionEvent event) {
      // The element must be a ModelElement48. Any other descriptor throws ClassCastException
      // when clicked.
      this.owner.editor.getActionHandler().delete(((ModelElement48)this.element).getModel2());
   }
}
