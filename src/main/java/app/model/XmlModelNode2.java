package app.model;

/**
 * Plugin-side interface of the XML model node UmlElementWrapper9 wraps.
 */
public interface XmlModelNode2 extends ModelObject {
}
