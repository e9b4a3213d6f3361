/*
 * Builds a modal dialog that lists every template saved in TemplateStore, one row per key and
 * name. Rename asks for a new name and Delete removes the selected entry; each writes straight to
 * the store and then rebuilds the list from it. Close disposes the dialog.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Lists the saved templates ("key: name") and renames or deletes the selected one.
 */
public class TemplateManagerDialog {

	public static void show(Component parent, String title, ActionTarget target) {
		create(parent, title).setVisible(true);
	}

	public static JDialog create(Component parent, String title) {
		// The owner is the parent's window, or the parent itself when it is already a window. A
		// null parent gives a dialog with no owner.
		Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
		if (parent instanceof Window)
			owner = (Window) parent;
		JDialog dialog = new JDialog(owner, title, Dialog.ModalityType.APPLICATION_MODAL);
		TemplateStore store = TemplateStore.getInstance();
		MessageCatalog messages = MessageCatalog.getInstance();
		// Each row is a two-element array {key, name}, and the renderer shows it as "key: name".
		DefaultListModel<String[]> entries = new DefaultListModel<>();
		JList<String[]> list = new JList<>(entries);
		list.setCellRenderer((l, entry, index, selected, focus) -> new javax.swing.DefaultListCellRenderer()
				.getListCellRendererComponent(l, entry[0] + ": " + entry[1], index, selected, focus));
		// Rebuilds the rows from the store, so after each rename or delete the list shows what the
		// preferences now hold.
		Runnable reload = () -> {
			entries.clear();
			for (String key : store.listKeys())
				for (String name : store.listNames(key))
					entries.addElement(new String[] { key, name });
		};
		reload.run();

		JButton rename = new JButton(messages.translate("Rename"));
		rename.addActionListener(e -> {
			String[] entry = list.getSelectedValue();
			if (entry == null)
				return;
			String name = JOptionPane.showInputDialog(dialog, messages.translate("Please input template name"), entry[1]);
			// Cancel returns null and blank input is ignored. An unchanged name still reaches
			// rename, which then does nothing.
			if (name != null && name.trim().length() > 0) {
				store.rename(entry[0], entry[1], name);
				reload.run();
			}
		});
		JButton delete = new JButton(messages.translate("Delete"));
		delete.addActionListener(e -> {
			String[] entry = list.getSelectedValue();
			if (entry != null) {
				store.remove(entry[0], entry[1]);
				reload.run();
			}
		});
		JButton close = new JButton(messages.translate("Close"));
		close.addActionListener(e -> dialog.dispose());

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(rename);
		buttons.add(delete);
		buttons.add(close);
		dialog.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		return dialog;
	}
}
