package app.model;

import java.util.Collection;
import java.util.Map;

/**
 * Writes and reads what one kind of model element keeps beyond its properties, the model side of
 * ShapeUiWriterBase and LinkPersistence: a subclass overrides the hooks it needs; by default they
 * write and read nothing.
 */
public class ModelElementHandler {

	/** The model type of the elements the handler is for. */
	private String typeName;

	/**
	 * Names the model type of the elements the handler is for (handlers call it in initialize).
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**
	 * Writes the element's own data into its node.
	 */
	public void writeProperties(ModelNode2 element, DataNode node, SelectionFilter filter,
			ExecutionFilter executionFilter, Collection written, Map elements) {
	}

	/**
	 * Called once before the elements of the handler's kind are read.
	 */
	public void initialize(DataNode node, DiagramOptions3 options, ImportContext context) {
	}

	/**
	 * Reads the element's own data back from its node.
	 */
	public void configureElement(DataNode node, ModelNode2 element, DiagramOptions3 options,
			ImportContext context) {
	}

	/**
	 * The model element a reference names: the element of that id among the elements read so far,
	 * or null.
	 */
	public ModelNode2 resolveReference(String name, String type, String id, DataNode node,
			ModelNode2 container, RelationEndpoints ends, PropertyDescriptor property,
			DiagramOptions3 options, ImportContext context) {
		return id == null ? null : (ModelNode2) context.getRegistry().get(id);
	}

	/**
	 * The model element the node's reference of that name names: the id the node keeps for it,
	 * resolved as the full form does, for the element property the reference fills.
	 */
	public ModelNode2 resolveReference(String name, DataNode node, DiagramOptions3 options,
			ImportContext context, PropertyDescriptor property) {
		return resolveReference(name, null, getStringProperty(name, node), node, null, null, property,
				options, context);
	}

	/**
	 * Hands a value the handler read to the execution filter, which keeps it when it accepts it.
	 */
	protected void applyFilter(Object value, ExecutionFilter filter) {
		if (filter.accept(value))
			filter.keep(value);
	}

	/**
	 * Hands a value the handler read to the import, which collects it.
	 */
	protected void applyReport(Object value, ImportContext context) {
		context.collect(value);
	}

	/**
	 * The value of the element's property of that name as its node keeps it: the "value" of the
	 * child whose "name" is the property's, or null when the node has none.
	 */
	protected String getStringProperty(String name, DataNode node) {
		for (java.util.Iterator it = node.getChildren(); it.hasNext();) {
			DataNode property = (DataNode) it.next();
			if (name.equals(property.getAttribute("name")))
				return property.getAttribute("value");
		}
		return null;
	}
}
