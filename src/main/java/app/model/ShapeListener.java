package app.model;

/**
 * Told about the changes of a diagram element: its top and bottom shapes, its children, its
 * attachment, style, properties and model element.
 */
public interface ShapeListener {

	void topShapeAdded(DiagramElement2 element, Connector shape);

	void topShapeRemoved(DiagramElement2 element, Connector shape);

	void bottomShapeAdded(DiagramElement2 element, Connector shape);

	void bottomShapeRemoved(DiagramElement2 element, Connector shape);

	void childAdded(DiagramElement2 element, DiagramElement3 child);

	void childRemoved(DiagramElement2 element, DiagramElement3 child);

	void shapeRemoved(DiagramElement2 element);

	void shapeAttached(DiagramElement2 element, AttachContext context);

	void shapeDetached(DiagramElement2 element, AttachContext context);

	void shapeDisposed(DiagramElement2 element);

	void handleEvent(DiagramEvent event);

	void styleChanged(DiagramElement2 element, String code);

	void propertyChanged(DiagramElement2 element, String code, Object oldValue);

	void modelChanged(ModelNode2 oldModel, ModelNode2 newModel);
}
