package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Forwards every activation to the dispatcher and ignores the event itself.
 */
public class InvokeAction extends AbstractAction {

	private final ActionDispatcher target;
	
	public InvokeAction(ActionDispatcher target) {
		this.target = target;
	}
	
	public void actionPerformed(ActionEvent e) {
		this.target.dispatch();
	}

}
