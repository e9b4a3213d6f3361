package app.model;

/**
 * A diagram a DiagramContainer can keep as its second root diagram.
 */
public interface SecondaryRoot extends DiagramElement4 {
}
