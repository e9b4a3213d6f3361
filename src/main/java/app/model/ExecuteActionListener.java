package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener implements ActionListener {
   final ModelElement48 adapter;
   final String stepId;

   ExecuteActionListener(ModelElement48 wrapper, String name) {
      adapter = wrapper;
      stepId = name;
   }

   /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
   public void actionPerformed(ActionEvent evt) {
      new StereotypeTask(adapter, stepId).actionPerformed(evt);
   }
}
