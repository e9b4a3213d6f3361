package app.model;

import javax.swing.JMenu;

/**
 * The Stereotypes menu of an element: per name an item that gives the element the stereotype of
 * that name from its repository (AddTaggedValueListener), and per stereotype given an item that
 * gives it that stereotype (RemoveElementListener2). Its Model submenu does the same through the
 * menu's model (StringActionListener5, StereotypeActionListener2), and per name its Add, Apply and
 * Assign submenus have an item that adds the stereotype of that name through the model
 * (NameActionListener3) or the element's target list (NamedActionListener10,
 * SelectionActionListener); its Remove submenu has per stereotype an item that takes it off the
 * element's target list (ElementActionListener6).
 */
class StereotypeMenu extends JMenu {
	final UnitElement element;

	final UnitElement model;

	StereotypeMenu(UnitElement element, String[] names, Stereotype[] stereotypes) {
		super(MessageCatalog.getInstance().getString("Stereotypes"));
		this.element = element;
		this.model = element;
		JMenu byModel = new JMenu(MessageCatalog.getInstance().getString("Model"));
		JMenu byName = new JMenu(MessageCatalog.getInstance().getString("Add"));
		JMenu apply = new JMenu(MessageCatalog.getInstance().getString("Apply"));
		JMenu assign = new JMenu(MessageCatalog.getInstance().getString("Assign"));
		JMenu remove = new JMenu(MessageCatalog.getInstance().getString("Remove"));
		for (String name : names) {
			add(name).addActionListener(new AddTaggedValueListener(this, name));
			byModel.add(name).addActionListener(new StringActionListener5(this, name));
			byName.add(name).addActionListener(new NameActionListener3(this, name));
			apply.add(name).addActionListener(new NamedActionListener10(this, name));
			assign.add(name).addActionListener(new SelectionActionListener(this, name));
		}
		for (Stereotype stereotype : stereotypes) {
			add(((ModelElement48) stereotype).getName2()).addActionListener(new RemoveElementListener2(this, stereotype));
			byModel.add(((ModelElement48) stereotype).getName2()).addActionListener(new StereotypeActionListener2(this, stereotype));
			remove.add(((ModelElement48) stereotype).getName2()).addActionListener(new ElementActionListener6(this, stereotype));
		}
		add(byModel);
		add(byName);
		add(apply);
		add(assign);
		add(remove);
	}
}
