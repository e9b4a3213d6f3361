package app.model;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The program's standard message boxes.
 */
public class Dialogs {

	private Dialogs() {
	}

	/**
	 * Shows a modal message box over parent (null for none). type is a JOptionPane message type,
	 * so 0 is an error.
	 */
	public static void showMessage(Component parent, String message, String title, int type) {
		JOptionPane.showMessageDialog(parent, message, title, type);
	}

	/**
	 * Asks a question over parent (null for none) and returns the JOptionPane answer, so 0 is yes.
	 * optionType and type are JOptionPane option and message types.
	 */
	public static int showConfirm(Component parent, Object message, String title, int optionType, int type) {
		return JOptionPane.showConfirmDialog(parent, message, title, optionType, type);
	}

	/** Asks for a line of text over parent (null for none); null when cancelled. */
	public static String input(Component parent, String message) {
		return JOptionPane.showInputDialog(parent, message);
	}
}
