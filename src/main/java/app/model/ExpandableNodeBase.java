/*
 * Restores the expanded flag of an expandable node shape from stored data, keeping the shape's
 * current value when the data has no "expanded" entry.
 */
package app.model;

public abstract class ExpandableNodeBase extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode data) {
		return new ExpandableNodeShape();
	}

	@Override
	protected void configureShape(DataNode data, DiagramElement2 shape, DiagramOptions3 options,
			ImportContext importContext) {
		super.configureShape(data, shape, options, importContext);
		BusinessRuleNode node = (BusinessRuleNode) shape;
		node.setExpanded(data.getBoolean("expanded", node.isExpanded()));
	}
}
