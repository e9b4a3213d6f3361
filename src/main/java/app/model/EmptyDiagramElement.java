package app.model;

/**
 * Concrete subclass that adds no state or behavior to AbstractElement.
 */
public class EmptyDiagramElement extends AbstractElement {
}
