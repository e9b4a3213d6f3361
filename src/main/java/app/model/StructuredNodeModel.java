package app.model;

/**
 * Base of the shapes of structured activity nodes drawn with regions.
 */
public abstract class StructuredNodeModel extends DiagramElement3 {

	protected StructuredNodeModel(String key) {
		super(key);
	}
}
