/*
 * Diagram shape bound to the activity final node element type.
 */
package app.model;

public class ActivityFinalNodeElement extends DiagramElement3 {

	public ActivityFinalNodeElement() {
		super(ModelElementTypes.activityFinalNode);
	}
}
