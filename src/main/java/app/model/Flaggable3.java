package app.model;

/**
 * Plugin-side interface of a shape that can be flagged.
 */
public interface Flaggable3 extends ModelObject {
	boolean isFlagged();
}
