/*
 * Selects, through the view frame's selection manager, the element held by the descriptor each
 * time the action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener implements ActionListener {
    final DiagramView view;

   final ClassifierDescriptor model;

   DiagramActionListener(DiagramView view, ClassifierDescriptor model) {
      this.view = view;
      this.model = model;
   }


   public void actionPerformed(ActionEvent actionEvent) {
      // The cast fails unless model is a ModelElement48.
      this.view.frame.getSelectionManager().select(((ModelElement48)this.model).getElement());
   }
}
