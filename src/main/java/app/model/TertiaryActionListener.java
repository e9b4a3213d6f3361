/*
 * Sends each action event, with the panel bound at construction, to the static
 * ActionPanel.onTertiaryAction handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TertiaryActionListener implements ActionListener {
	   /**
	    * Set once in the constructor.
	    */
	   private final ActionPanel panel;

	   TertiaryActionListener(ActionPanel panel) {
	      this.panel = panel;
	   }

	   public void actionPerformed(ActionEvent actionEvent) {
		   ActionPanel.onTertiaryAction(this.panel, actionEvent);
	   }
	}
