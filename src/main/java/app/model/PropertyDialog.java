package app.model;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Shows an element's properties on tabs, each tab the panels its PanelTab builds for the element
 * (the references tab among them); Close hides the dialog.
 */
class PropertyDialog extends JDialog {
	final UmlProject project;

	final ModelNode2 element;

	final PanelContext context = new PanelContext();

	final JTabbedPane tabs = new JTabbedPane();

	PropertyDialog(Window owner, UmlProject project, ModelNode2 element) {
		super(owner, element.getName());
		this.project = project;
		this.element = element;
		add(tabs, BorderLayout.CENTER);
		JButton close = new JButton(MessageCatalog.getInstance().getString("Close"));
		close.addActionListener(e -> dispose());
		JPanel buttons = new JPanel();
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		addTab(new ReferencesTab(this));
		addTab(new TaggedValuesAction(this));
		pack();
	}

	ModelNode2 getElement() {
		return element;
	}

	/** Adds a page with the tab's panels for the element. */
	void addTab(PanelTab tab) {
		JPanel page = new JPanel(new GridLayout(0, 1));
		for (PropertyPanel panel : tab.createPanels(project, context, element, this))
			page.add(panel);
		tabs.addTab(tab.getTitle(), page);
	}
}
