package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener implements ActionListener {
    final ModelElement48 view;

   final ClassifierDescriptor model;

   DiagramActionListener(ModelElement48 view, ClassifierDescriptor model) {
      this.view = view;
      this.model = model;
   }


   /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
   public void actionPerformed(ActionEvent actionEvent) {
      new StereotypeTask(this.view, this.model).actionPerformed(actionEvent);
   }
}
