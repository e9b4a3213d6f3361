package app.model;

/**
 * A diagram a DiagramContainer can keep as its (first) root diagram.
 */
public interface RootDiagram extends DiagramElement4 {
}
