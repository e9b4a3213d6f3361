package app.model;

/**
 * A diagram target with its canvas and the images of its popup actions.
 */
public interface StyledDiagram extends ActionTarget {

	DiagramCanvas getCanvas();

	ImageFactory getImageFactory();
}
