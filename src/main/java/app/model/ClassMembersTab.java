package app.model;

import java.awt.Component;

/**
 * Factory creating the browser items for a class's member operations.
 */
class ClassMembersTab extends BrowserItemFactory {
	final UmlClass owner;

	ClassMembersTab(UmlClass owner) {
		this.owner = owner;
	}

	public String getTitle() {
		return MessageCatalog.getInstance().getString("Members"); //$NON-NLS-1$
	}

	@Override
	protected BrowserItem[] createItems(UmlProject project, DiagramElement4 diagram, ModelNode2 parent, Component treeModel) {
		return ModelTabProvider.itemsOfType(parent, "Operation");
	}
}
