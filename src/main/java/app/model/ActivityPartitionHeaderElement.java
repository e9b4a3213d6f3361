package app.model;

/**
 * The header shape of an activity swimlane ("ActivityPartitionHeader"), showing its partition's
 * model element.
 */
public class ActivityPartitionHeaderElement extends DiagramElement3 {

	public ActivityPartitionHeaderElement() {
		super(ModelElementTypes.activityPartitionHeader);
	}
}
