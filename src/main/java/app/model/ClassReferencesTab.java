/*
 * Supplies a class's References browser tab, titled through the message catalog and filled with
 * the parent's items of type Reference.
 */
package app.model;

import java.awt.Component;

/**
 * Factory creating the browser items for a class's references.
 */
class ClassReferencesTab extends BrowserItemFactory {
	final UmlClass owner;

	ClassReferencesTab(UmlClass owner) {
		this.owner = owner;
	}

	public String getTitle() {
		return MessageCatalog.getInstance().getString("References"); //$NON-NLS-1$
	}

	@Override
	protected BrowserItem[] createItems(UmlProject project, DiagramElement4 diagram, ModelNode2 parent, Component treeModel) {
		// The parent passed in chooses the items; owner plays no part.
		return ModelTabProvider.itemsOfType(parent, "Reference");
	}
}
