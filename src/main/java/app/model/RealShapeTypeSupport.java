package app.model;

/**
 * Creates shapes from their stored real shape type.
 */
public class RealShapeTypeSupport
    extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode shapeTypeNode) {
		// The group element is built from the node's stored realShapeType string.
		return new GroupElement2(shapeTypeNode.getString("realShapeType"));
		}

}
