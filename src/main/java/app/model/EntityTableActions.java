package app.model;

import java.awt.Component;

/**
 * Factory creating the browser item of the entity table a class is mapped to.
 */
class EntityTableActions extends BrowserItemFactory {
	final UmlClass owner;

	EntityTableActions(UmlClass owner) {
		this.owner = owner;
	}

	public String getTitle() {
		return MessageCatalog.getInstance().getString("Entity Table"); //$NON-NLS-1$
	}

	/**
	 * One item for the mapped table; none once the class has lost its mapping.
	 */
	@Override
	protected BrowserItem[] createItems(UmlProject project, DiagramElement4 diagram, ModelNode2 parent, Component treeModel) {
		ModelNode2 table = owner.getEntityTable();
		return table == null ? new BrowserItem[0] : new BrowserItem[] { new BrowserItem(table) };
	}
}
