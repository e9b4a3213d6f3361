package app.model;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Makes the browser items of one titled category for the children of a model element.
 */
public abstract class BrowserItemFactory {

	public abstract String getTitle();

	protected abstract BrowserItem[] createItems(UmlProject project, DiagramElement4 diagram, ModelNode2 parent,
			Component treeModel);

	/**
	 * One item, made by the builder, for each child of the parent that has the given model type.
	 */
	BrowserItem[] buildItems(LifelineItemBuilder builder, UmlProject project, DiagramElement4 diagram,
			ModelNode2 parent, String modelType, Component treeModel) {
		List items = new ArrayList();
		for (Iterator it = parent.childIteratorOfType(modelType); it.hasNext();) {
			items.add(builder.createItem((ModelNode2) it.next()));
		}
		return (BrowserItem[]) items.toArray(new BrowserItem[items.size()]);
	}
}
