/*
 * Hands each action event and the bound panel to the static ActionPanel.onQuinaryAction handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuinaryActionListener implements ActionListener {
	   /**
	    * Never reassigned after construction.
	    */
	   private final ActionPanel panel;

	   QuinaryActionListener(ActionPanel panel) {
	      this.panel = panel;
	   }

	   public void actionPerformed(ActionEvent actionEvent) {
		   ActionPanel.onQuinaryAction(this.panel, actionEvent);
	   }
	}
