package app.model;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Asks for a new name until the validator accepts it or the user cancels.
 */
public final class NameDialog {

	private NameDialog() {
	}

	/** The accepted name, or null when cancelled. */
	public static String showDialog(Component parent, NameValidator validator) {
		String label = MessageCatalog.getInstance().translate("Name");
		String name = JOptionPane.showInputDialog(parent, label);
		while (name != null && !validator.isValid(name))
			name = JOptionPane.showInputDialog(parent, label, name);
		return name == null ? null : validator.resolveName(name, name);
	}
}
