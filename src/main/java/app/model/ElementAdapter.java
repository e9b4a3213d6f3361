package app.model;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Base of an edit property bound to a scope, or to the change entry it applies: the scope's
 * descriptor names the property, and a subclass applies the boolean value it is given. One bound to
 * an attribute (element) edits its stereotypes: its stereotype menu has per name an item
 * (ElementAdapterStringActionListener) and an item of the Apply submenu
 * (ElementAdapterAltStringActionListener) that give the element the stereotype of that name, and
 * per stereotype an item that gives it that stereotype (ElementAdapterElementActionListener).
 */
public abstract class ElementAdapter {
	private final EditRecord scope;
	private final ChangeEntry presentation;
	final ModelElement4 element;

	protected ElementAdapter(EditRecord scope) {
		this.scope = scope;
		this.presentation = null;
		this.element = null;
	}

	protected ElementAdapter(ChangeEntry presentation) {
		this.scope = null;
		this.presentation = presentation;
		this.element = null;
	}

	protected ElementAdapter(ModelElement4 element) {
		this.scope = null;
		this.presentation = null;
		this.element = element;
	}

	/** The stereotype menu of the element, with items for the names and for the stereotypes. */
	JPopupMenu createStereotypeMenu(String[] names, Stereotype[] stereotypes) {
		JPopupMenu menu = new JPopupMenu();
		JMenu apply = new JMenu(MessageCatalog.getInstance().getString("Apply"));
		for (String name : names) {
			menu.add(name).addActionListener(new ElementAdapterStringActionListener(this, name));
			apply.add(name).addActionListener(new ElementAdapterAltStringActionListener(this, name));
		}
		menu.add(apply);
		for (Stereotype stereotype : stereotypes)
			menu.add(stereotype.getCaption()).addActionListener(new ElementAdapterElementActionListener(this, stereotype));
		return menu;
	}

	public EditRecord getScope() {
		return scope;
	}

	public PropertyDescriptor getDescriptor() {
		return scope.getDescriptor();
	}

	/** The change entry applied, for an adapter bound to one. */
	public ChangeEntry getPresentation() {
		return presentation;
	}

	/** Applies the boolean value of the property; unless a subclass applies it, through apply. */
	protected void applyFlag(boolean flag) {
		apply(flag);
	}

	/** Applies the boolean value of a change entry; the base applies nothing. */
	protected void apply(boolean value) {
	}
}
