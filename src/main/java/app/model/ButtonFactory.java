/*
 * Implements ButtonProvider by building plain Swing buttons and toggle buttons from an action, an
 * icon, text or an initial selected state. It has no state of its own, so every call returns a
 * new, independent component. Callers that want a shared look can use this provider and get
 * default Swing behaviour.
 */
package app.model;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * Creates plain Swing buttons.
 */
public class ButtonFactory implements ButtonProvider {

	public JButton createButton() {
		return new JButton();
	}

	public JButton createButton(Action a) {
		return new JButton(a);
	}

	public JButton createButton(Icon icon) {
		return new JButton(icon);
	}

	public JButton createButton(String text) {
		return new JButton(text);
	}

	public JButton createButton(String text, Icon icon) {
		return new JButton(text, icon);
	}

	public JToggleButton createToggleButton() {
		return new JToggleButton();
	}
	
	public JToggleButton createToggleButton(Action a) {
		return new JToggleButton(a);
	}
	
	public JToggleButton createToggleButton(Icon icon) {
		// Only the icon-only toggle variant turns rollover off; every other method keeps the Swing
		// default.
		JToggleButton button = new JToggleButton(icon);
		button.setRolloverEnabled(false);
		return button;
	}

	/**
	 * The selected flag sets the toggle's starting state, and the user can change it afterwards.
	 */
	public JToggleButton createToggleButton(Icon icon, boolean selected) {
		return new JToggleButton(icon, selected);
	}

	public JToggleButton createToggleButton(String text) {
		return new JToggleButton(text);
	}

	public JToggleButton createToggleButton(String text, boolean selected) {
		return new JToggleButton(text, selected);
	}

	public JToggleButton createToggleButton(String text, Icon icon) {
		return new JToggleButton(text, icon);
	}

	public JToggleButton createToggleButton(String text, Icon icon, boolean selected) {
		return new JToggleButton(text, icon, selected);
	}
}
