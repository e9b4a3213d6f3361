package app.model;

/**
 * A connector that ties a shape to the shape of its container element; the user does not edit it.
 * It goes with the containment: when the element leaves that container, the connector loses its
 * container, anchor and route (ModelElement35.cleanupRelations).
 */
public class NonEditableElement2 extends Connector {

	public NonEditableElement2(String key) {
		super(key);
	}
}
