package app.model;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Lists what refers to the element of its PropertyDialog (the element's references); Refresh
 * reads them again.
 */
class ReferencesPanel extends PropertyPanel {
	final PropertyDialog owner;

	final UmlProject project;

	final DefaultListModel<String> references = new DefaultListModel<String>();

	ReferencesPanel(PropertyDialog owner, UmlProject project) {
		this.owner = owner;
		this.project = project;
		setLayout(new BorderLayout());
		add(new JScrollPane(new JList<String>(references)), BorderLayout.CENTER);
		JButton refresh = new JButton(MessageCatalog.getInstance().getString("Refresh"));
		refresh.addActionListener(e -> refresh());
		add(refresh, BorderLayout.SOUTH);
		refresh();
	}

	/** Lists the references anew, each by its name when it is an element. */
	void refresh() {
		references.clear();
		ModelNode2 element = owner.getElement();
		if (element instanceof ModelElement35) {
			ModelElement35 referenced = (ModelElement35) element;
			for (int i = 0; i < referenced.getReferenceCount(); i++) {
				ChangeListener2 reference = referenced.getReferenceAt(i);
				references.addElement(reference instanceof ModelNode2 ? ((ModelNode2) reference).getName()
						: String.valueOf(reference));
			}
		}
	}
}
