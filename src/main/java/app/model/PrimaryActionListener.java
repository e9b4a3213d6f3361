/*
 * Forwards each action event to ActionPanel.onPrimaryAction together with the panel bound at
 * construction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryActionListener implements ActionListener {
	   /**
	    * Fixed for the listener's whole lifetime.
	    */
	   private final ActionPanel panel;

	   PrimaryActionListener(ActionPanel panel) {
	      this.panel = panel;
	   }

	   public void actionPerformed(ActionEvent actionEvent) {
		   ActionPanel.onPrimaryAction(this.panel,actionEvent);
	   }
	}
