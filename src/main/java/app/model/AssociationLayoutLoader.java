/*
 * Extends the base link loading so that an AssociationDiagramElement also receives its role and
 * multiplicity layout from a DataNode. The base configureShape runs first. Each boolean or
 * rectangle read uses the element's current value as its default, so keys missing from the data
 * leave those values unchanged.
 */
package app.model;

public abstract class AssociationLayoutLoader extends LinkPersistence {
	@Override
	protected void configureShape(
		DataNode dataNode,
		DiagramElement2 element,
		DiagramOptions3 options,
		ImportContext context) {
		super.configureShape(dataNode, element, options, context);
		// The element must be an AssociationDiagramElement, or this cast throws.
		AssociationDiagramElement node = (AssociationDiagramElement) element;

		node.setHasRoleAShape(
			dataNode.getBoolean("hasRoleAShape", node.getHasRoleAShape()));
		node.setHasRoleBShape(
			dataNode.getBoolean("hasRoleBShape", node.getHasRoleBShape()));

		// A role rectangle is set only when its child node exists; its four int fields are read
		// from that child.
		if (dataNode.getChild("RoleARectangle", 0) != null) {
			DataNode rect = dataNode.getChild("RoleARectangle", 0);
			node.setRoleARectangle(
				rect.getInt("x"),
				rect.getInt("y"),
				rect.getInt("width"),
				rect.getInt("height"));
		}
		if (dataNode.getChild("RoleBRectangle", 0) != null) {
			DataNode rect = dataNode.getChild("RoleBRectangle", 0);
			node.setRoleBRectangle(
				rect.getInt("x"),
				rect.getInt("y"),
				rect.getInt("width"),
				rect.getInt("height"));
		}

		node.setShowMultiplicityConstraints(
			dataNode.getBoolean(
				"showMultiplicityConstraints",
				node.getShowMultiplicityConstraints()));
		// The two multiplicity keys differ in case as written: "MultiplicityBRect" with an
		// uppercase M and "multiplicityARect" with a lowercase m.
		node.setMultiplicityBRect(
			dataNode.getRect("MultiplicityBRect", node.getMultiplicityBRect()));
		node.setMultiplicityARect(
			dataNode.getRect("multiplicityARect", node.getMultiplicityARect()));

		node.setHasMultiplicityAShape(
			dataNode.getBoolean("hasMultiplicityAShape", node.getHasMultiplicityAShape()));
		node.setHasMultiplicityBShape(
			dataNode.getBoolean("hasMultiplicityBShape", node.getHasMultiplicityBShape()));
	}

}
