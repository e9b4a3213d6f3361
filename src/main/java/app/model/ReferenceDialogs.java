package app.model;

import java.util.List;

import javax.swing.JOptionPane;

/**
 * The question asked before a change of an element that others refer to.
 */
public final class ReferenceDialogs {

	private ReferenceDialogs() {
	}

	/** True when the user agrees to the change the message describes (the referring elements are listed in it). */
	public static boolean confirm(List referring, StringBuffer message, String title) {
		return JOptionPane.showConfirmDialog(null, message.toString(), title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
