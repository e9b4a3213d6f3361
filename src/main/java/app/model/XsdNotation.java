package app.model;

/**
 * Plugin view of an XSDNotation model element (ActivityNodeTransformer; ElementCollection2 wraps it).
 */
public interface XsdNotation extends ModelObject {
}
