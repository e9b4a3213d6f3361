package app.model;

/**
 * Base of a stack of diagram elements (BaseDiagramStack is its plain concrete form).
 */
public abstract class ElementStack {
}
