package app.model;

/**
 * A diagram element as the plugin side sees it: something shown on a diagram for a model
 * element.
 */
public interface Presentation {

	/** The diagram element itself. */
	DiagramElement2 asDiagramElement();
}
