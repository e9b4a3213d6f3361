package app.model;

import java.awt.Component;

/**
 * Factory creating the browser items for interaction lifelines.
 * 
 */
class LifelineItemFactory extends BrowserItemFactory {
	final UmlClass owner;
	
    LifelineItemFactory(UmlClass owner) {
    	this.owner = owner;
    }

	/**
	 * Returns the title of the factory.
	 */
    public String getTitle() {
		return MessageCatalog.getInstance().getString("Lifelines"); //$NON-NLS-1$
    }

    /**
     * Creates the treeitems for the factory.
     * @param project
     * @param diagram
     * @param parent
     * @param treeModel
     */
    @Override
    protected BrowserItem[] createItems(UmlProject project, DiagramElement4 diagram, ModelNode2 parent, Component treeModel) {
    	// Builds items only for the type "InteractionLifeLine". The string must match the model's
    	// type name exactly, including its capitalisation.
    	return buildItems(new LifelineItemBuilder(this), project, diagram, parent, "InteractionLifeLine", treeModel);
    }
}
