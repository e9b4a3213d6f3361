/*
 * Routes every action event, with its bound panel, to the static ActionPanel.onQuaternaryAction
 * handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuaternaryActionListener implements ActionListener {
	   /**
	    * Set once in the constructor.
	    */
	   private final ActionPanel panel;

	   QuaternaryActionListener(ActionPanel panel) {
	      this.panel = panel;
	   }

	   public void actionPerformed(ActionEvent actionEvent) {
		   ActionPanel.onQuaternaryAction(this.panel, actionEvent);
	   }
	}
