package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The popup menu on the elements of a ModelEditor's context: per name an item (NavigationActionB)
 * and an item of the Open submenu (NavigationActionC) that go from the selected element to its
 * child of that name; per element an item (ElementSelectActionB) that selects it.
 */
class ProjectTreeMenu extends JPopupMenu {
	final EditorContext context;

	ProjectTreeMenu(EditorContext context, String[] names, ClassifierDescriptor[] targets) {
		this.context = context;
		JMenu open = new JMenu(MessageCatalog.getInstance().getString("Open"));
		for (String name : names) {
			add(name).addActionListener(new NavigationActionB(this, name));
			open.add(name).addActionListener(new NavigationActionC(this, name));
		}
		add(open);
		for (ClassifierDescriptor target : targets)
			add(target.getCaption()).addActionListener(new ElementSelectActionB(this, target));
	}
}
