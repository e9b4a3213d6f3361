package app.model;

/**
 * Plugin-side interface of the XML schema element XmlClassWrapper wraps.
 */
public interface XmlClassContract extends ModelObject {
}
