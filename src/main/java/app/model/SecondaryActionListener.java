/*
 * Passes every action event, along with the panel given at construction, to
 * ActionPanel.onSecondaryAction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryActionListener implements ActionListener {
	   /**
	    * Fixed for the listener's whole lifetime.
	    */
	   private final ActionPanel panel;

	   SecondaryActionListener(ActionPanel panel) {
	      this.panel = panel;
	   }

	   public void actionPerformed(ActionEvent actionEvent) {
		   ActionPanel.onSecondaryAction(this.panel, actionEvent);
	   }
	}
