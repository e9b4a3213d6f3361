package app.model;

/**
 * A shape that stands for a child element shown elsewhere on the diagram.
 */
public interface ChildProvider {

	DiagramElement3 getChildShape();
}
