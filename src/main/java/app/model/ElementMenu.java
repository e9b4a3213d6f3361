package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The popup menu of an element browser: per name an item and an item of the Open submenu that show
 * the scope's element of that name (StringActionListener7, NameActionListener5), per element
 * given an item that selects it (ElementActionListener10) and an item of the Remove submenu that
 * has the menu's element's action handler take it out of its repository
 * (RemoveElementActionListener2), and per action name an item and an item of the Run submenu that
 * run that action of the menu's element in its change tracker (DiagramActionListener3,
 * ExecuteActionListener).
 */
class ElementMenu extends JPopupMenu {
	final ElementBrowser view;

	final UnitElement element;

	ElementMenu(ElementBrowser view, UnitElement unit, String[] names, ClassifierDescriptor[] elements, String[] actions) {
		this.view = view;
		this.element = unit;
		JMenu open = new JMenu(MessageCatalog.getInstance().getString("Open"));
		for (String name : names) {
			add(name).addActionListener(new StringActionListener7(this, name));
			open.add(name).addActionListener(new NameActionListener5(this, name));
		}
		JMenu remove = new JMenu(MessageCatalog.getInstance().getString("Remove"));
		for (ClassifierDescriptor element : elements) {
			add(element.getDisplayName()).addActionListener(new ElementActionListener10(this, element));
			remove.add(element.getDisplayName()).addActionListener(new RemoveElementActionListener2(this, element));
		}
		JMenu run = new JMenu(MessageCatalog.getInstance().getString("Run"));
		for (String action : actions) {
			add(action).addActionListener(new DiagramActionListener3(this, action));
			run.add(action).addActionListener(new ExecuteActionListener(this, action));
		}
		add(open);
		add(remove);
		add(run);
	}
}
