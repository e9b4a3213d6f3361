package app.model;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Lists the tagged values of the element of a TaggedValuesAction's PropertyDialog, each as
 * "name = value"; Refresh reads them again.
 */
class TaggedValuesHandler extends PropertyPanel {
	final TaggedValuesAction owner;

	final DefaultListModel<String> values = new DefaultListModel<String>();

	TaggedValuesHandler(TaggedValuesAction owner) {
		this.owner = owner;
		setLayout(new BorderLayout());
		add(new JScrollPane(new JList<String>(values)), BorderLayout.CENTER);
		JButton refresh = new JButton(MessageCatalog.getInstance().getString("Refresh"));
		refresh.addActionListener(e -> refresh());
		add(refresh, BorderLayout.SOUTH);
		refresh();
	}

	/** Lists the tagged values anew, by their definition's name when they have one. */
	void refresh() {
		values.clear();
		ModelNode2 element = owner.outerDrawing.getElement();
		ModelNode2 container = element instanceof ModelElement35 ? ((ModelElement35) element).getElementRef("taggedValues")
				: null;
		Iterator iter = container == null ? null : container.childIteratorOfType("TaggedValue");
		while (iter != null && iter.hasNext()) {
			TaggedValueModel tagged = (TaggedValueModel) iter.next();
			ModelElement35 def = tagged.getTagDefinition();
			values.addElement((def == null ? tagged.getName() : def.getName()) + " = " + tagged.getValue());
		}
	}
}
