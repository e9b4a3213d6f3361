package app.model;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Lists the elements an ElementMatcher finds for a target element, one row each with the diagram
 * of its master view; a double click on a row opens (selects) that view and closes the dialog.
 */
public class ElementDialog extends JDialog {
	final TableComponentFactory factory = new TableComponentFactory(this);

	/** The shape the user opened, or null. */
	private DiagramElement2 opened;

	public ElementDialog(Component parent, String title, ElementMatcher matcher, UmlProject project, NameResolver namer, ModelNode2 target) {
		super(parent == null ? null : SwingUtilities.getWindowAncestor(parent), MessageCatalog.getInstance().getString(title));
		setModal(true);
		getContentPane().add(factory.createComponent(matcher, project, namer, target, parent), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton close = new JButton(MessageCatalog.getInstance().getString("Close"));
		close.addActionListener(e -> dispose());
		buttons.add(close);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(close);
		pack();
		setLocationRelativeTo(parent);
	}

	/** Selects the shape on its diagram, alone, and closes the dialog. */
	void open(DiagramElement2 element) {
		if (element == null)
			return;
		opened = element;
		element.select();
		dispose();
	}

	public DiagramElement2 getOpened() {
		return opened;
	}
}
