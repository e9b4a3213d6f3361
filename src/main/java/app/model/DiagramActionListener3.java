package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener3 implements ActionListener {
   final String msb;
   final ModelElement48 diagram;

   DiagramActionListener3(ModelElement48 newDiagram, String op) {
      this.diagram = newDiagram;
      msb = op;
   }

   /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
   public void actionPerformed(ActionEvent e) {
      new StereotypeTask(diagram, msb).actionPerformed(e);
   }
}
