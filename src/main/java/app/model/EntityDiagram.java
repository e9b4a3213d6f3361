package app.model;

/**
 * An entity relationship diagram, drawn at a conceptual (0) or logical (1) model level.
 */
public interface EntityDiagram extends DiagramElement4 {

	void setModelLevel(int level);
}
