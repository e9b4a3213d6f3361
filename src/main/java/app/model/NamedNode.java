package app.model;

/**
 * A model node that a NamedNodeList keeps and looks up by its name.
 */
public interface NamedNode extends ModelNode2 {
}
