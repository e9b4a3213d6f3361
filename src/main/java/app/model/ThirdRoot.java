package app.model;

/**
 * A diagram a DiagramContainer can keep as its third root diagram.
 */
public interface ThirdRoot extends DiagramElement4 {
}
