package app.model;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel with one button whose action is kept behind a guard: the button's GuardedAction runs
 * the action only while the guard allows it.
 */
class ActionGuardOwner extends JPanel {
	/** Tells whether the action is allowed; GuardedAction runs the action only when it is. */
	interface Guard {
		boolean isAllowed();
	}

	final Guard guard;

	final ActionListener action;

	final JButton button;

	ActionGuardOwner(String label, Guard guard, ActionListener action) {
		this.guard = guard;
		this.action = action;
		button = new JButton(new GuardedAction(this));
		button.setText(label);
		add(button);
	}
}
