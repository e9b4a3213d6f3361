/*
 * On each menu action, asks the menu element's action handler to run the operation name given at
 * construction, passing that element's change tracker.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener3 implements ActionListener {
   final String msb;
   final ElementMenu diagram;

   DiagramActionListener3(ElementMenu newDiagram, String op) {
      this.diagram = newDiagram;
      msb = op;
   }

   public void actionPerformed(ActionEvent e) {
      diagram.element.getActionHandler().runAction(msb, diagram.element.getChangeTracker());
   }
}
