/*
 * On each action event, runs the step named at construction through the menu element's action
 * handler, passing that element's change tracker.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener implements ActionListener {
   final ElementMenu adapter;
   final String stepId;

   ExecuteActionListener(ElementMenu wrapper, String name) {
      adapter = wrapper;
      stepId = name;
   }

   public void actionPerformed(ActionEvent evt) {
      adapter.element.getActionHandler().runAction(stepId, adapter.element.getChangeTracker());
   }
}
