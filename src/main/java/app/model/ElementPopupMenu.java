package app.model;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The popup menu of the element a view shows: a stereotype name's item adds that stereotype to
 * the element, a Remove item takes its stereotype off, a select item makes the project's
 * element of its name the editor's current one, an element's item makes the node behind that
 * element the editor's current one (ModelActionListener), and an action's or command's item runs
 * the editor's action of that name on its current element (NamedActionListener4,
 * NamedCommandListener); a Delete item has the editor's action handler delete the element's node
 * (ItemDeleteListener).
 */
class ElementPopupMenu extends JPopupMenu {
	final ProjectElement39 view;

	final ProjectSession editor;

	ElementPopupMenu(ProjectElement39 view, ProjectSession editor) {
		this.view = view;
		this.editor = editor;
	}

	JMenuItem addStringItem(String text) {
		return addItem(text, new StringActionListener2(this, text));
	}

	/** As addStringItem. */
	JMenuItem addTextItem(String text) {
		return addItem(text, new TextActionListener(this, text));
	}

	JMenuItem addRemoveItem(ClassifierDescriptor element) {
		return addItem(MessageCatalog.getInstance().getString("Remove"), new RemoveElementActionListener3(this, element));
	}

	JMenuItem addDeleteItem(ClassifierDescriptor element) {
		return addItem(MessageCatalog.getInstance().getString("Delete"), new ItemDeleteListener(this, element));
	}

	JMenuItem addSelectItem(String name) {
		return addItem(name, new NamedActionListenerElement(this, name));
	}

	JMenuItem addElementItem(ClassifierDescriptor element) {
		return addItem(element.getDisplayName(), new ModelActionListener(this, element));
	}

	JMenuItem addActionItem(String name) {
		return addItem(name, new NamedActionListener4(this, name));
	}

	/** As addActionItem. */
	JMenuItem addCommandItem(String name) {
		return addItem(name, new NamedCommandListener(this, name));
	}

	private JMenuItem addItem(String text, ActionListener listener) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(listener);
		add(item);
		return item;
	}
}
