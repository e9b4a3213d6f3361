package app.model;

/**
 * Plugin-side interface of a lifeline (LifelineElement).
 */
public interface StereotypedElement3 extends ModelObject {
}
