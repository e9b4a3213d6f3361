package app.model;

/**
 * The older swimlane shape of activity diagrams.
 */
public class SwimlaneDeprecatedElement extends DiagramElement3 {

	public SwimlaneDeprecatedElement() {
		super(ModelElementTypes.activitySwimLane);
	}
}
