package app.model;

import java.util.Vector;

/**
 * Writes one model element into the model file's data, the counterpart of ModelLoader2: a child
 * node named after getTypeName() carrying the element's modelType, id, name and parentId. A
 * subclass adds its own attributes to the node write returns.
 */
public abstract class RelationshipWriter {

	/**
	 * The name of the nodes this writer writes, the key ModelFileLoader picks its loader by.
	 */
	public abstract String getTypeName();

	/**
	 * Adds the element's node under parent and returns it; an element already in written (ids are
	 * read once) is not written again and gives null.
	 */
	public DataNode write(DataNode parent, ModelNode2 element, Vector written) {
		if (written.contains(element))
			return null;
		written.add(element);
		DataNode node = parent.addChild(getTypeName());
		node.setAttribute("modelType", element.getTypeName());
		node.setAttribute("id", element.getElementId());
		node.setAttribute("name", element.getName());
		ElementOwner owner = element.getParent();
		if (owner != null)
			node.setAttribute("parentId", owner.getElementId());
		return node;
	}
}
