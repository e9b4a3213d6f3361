package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClassifierSelectListener implements ActionListener {

   ClassifierSelectListener(ModelElementProxy5 diagramEditor, String classifierName) {
      this.diagramEditor = diagramEditor;
      this.classifierName = classifierName;
   }

   /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
   public void actionPerformed(ActionEvent e) {
      new StereotypeTask(diagramEditor, classifierName).actionPerformed(e);
   }

   final ModelElementProxy5 diagramEditor;
   final String classifierName;

}
