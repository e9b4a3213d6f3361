/*
 * Swing listener that performs the action named by classifierName on the editor element's action
 * set, in that element's context. The event object itself is not read.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClassifierSelectListener implements ActionListener {

   ClassifierSelectListener(ModelElementProxy5 diagramEditor, String classifierName) {
      this.diagramEditor = diagramEditor;
      this.classifierName = classifierName;
   }

   public void actionPerformed(ActionEvent e) {
      diagramEditor.umlElement.getActions().perform(classifierName, diagramEditor.umlElement.getContext());
   }

   final ModelElementProxy5 diagramEditor;
   final String classifierName;

}
