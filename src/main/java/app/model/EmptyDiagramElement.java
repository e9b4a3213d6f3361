package app.model;

/**
 * Concrete subclass that adds no state or behavior to PresentationBase.
 */
public class EmptyDiagramElement extends PresentationBase {
}
