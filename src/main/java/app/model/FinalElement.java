package app.model;

/**
 * Plugin-side interface of a shape that can be marked final.
 */
public interface FinalElement {
	boolean isFinal();
}
