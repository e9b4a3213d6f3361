package app.model;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * An editor of one element of a project (model). Each property name gets a button
 * (PropertyActionListener) and an item of the editor's popup menu (NamedActionListener) that set
 * the property to the element selected in the editor's context; each stereotype name a button
 * (ActionNameListener) that gives the element the project's stereotype of that name; each item a
 * button (ItemActionListener) that takes it out of the element. The editor is its own document
 * handler: it lists the elements opened in it.
 */
class ModelEditor extends JPanel {
	final ModelElementBase model;

	final EditorContext context;

	final DefaultListModel<ModelNode2> documents = new DefaultListModel<ModelNode2>();

	ModelEditor(ModelElementBase model, String[] properties, String[] stereotypes, ClassifierDescriptor[] items) {
		this.model = model;
		context = new EditorContext(model.getModelRoot(), new ImportService(model));
		add(new JList<ModelNode2>(documents));
		JPopupMenu menu = new JPopupMenu();
		for (String name : properties) {
			button(name).addActionListener(new PropertyActionListener(this, name));
			menu.add(name).addActionListener(new NamedActionListener(this, name));
		}
		for (String name : stereotypes)
			button(name).addActionListener(new ActionNameListener(this, name));
		for (ClassifierDescriptor item : items)
			button(item.getDisplayName()).addActionListener(new ItemActionListener(this, item));
		setComponentPopupMenu(menu);
	}

	private AbstractButton button(String text) {
		JButton button = new JButton(text);
		add(button);
		return button;
	}

	EditorContext getContext() {
		return context;
	}

	EditorContext getNavigator() {
		return context;
	}

	EditorContext getSelectionManager() {
		return context;
	}

	ModelEditor getDocumentHandler() {
		return this;
	}

	/** Opens the context's element of the name: the editor lists it (once). */
	void open(String name, EditorContext context) {
		ModelNode2 node = context.repository.findElementByName(name);
		if (node != null && !documents.contains(node))
			documents.addElement(node);
	}

	/** Removes the element: the editor no longer lists it and it is deleted from its project. */
	void remove(ModelNode2 node) {
		documents.removeElement(node);
		node.deleteElement(null);
	}
}
