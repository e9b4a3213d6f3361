package app.model;

/**
 * A shape that shows a work item (the elements WorkItemAwareProcessor writes).
 */
public abstract class WorkItemShape extends DiagramElement3 {

	public WorkItemShape(String key) {
		super(key);
	}
}
