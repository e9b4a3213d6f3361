/*
 * Swing action that calls dispatch on the target given at construction, once per event, and
 * ignores the event itself.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class InvokeAction extends AbstractAction {

	private final DispatchTarget target;
	
	public InvokeAction(DispatchTarget target) {
		this.target = target;
	}
	
	public void actionPerformed(ActionEvent e) {
		this.target.dispatch();
	}

}
