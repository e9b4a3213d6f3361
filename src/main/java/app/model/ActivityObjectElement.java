/*
 * Diagram shape bound to the activity object element type.
 */
package app.model;

public class ActivityObjectElement extends DiagramElement3 {

	public ActivityObjectElement() {
		super(ModelElementTypes.activityObject);
	}
}
