package app.model;

public class ActivityActionElement extends DiagramElement3 {

	public ActivityActionElement() {
		super(ModelElementTypes.activityAction);
	}
}
