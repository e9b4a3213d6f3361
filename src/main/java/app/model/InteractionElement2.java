package app.model;

/**
 * An interaction element that gives its element source, reporting an error when asked to and
 * there is none.
 */
public interface InteractionElement2 {

	ElementSource getSource(boolean reportError);
}
