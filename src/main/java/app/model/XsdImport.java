package app.model;

/**
 * Plugin view of an XSDImport model element.
 */
public interface XsdImport extends ModelObject {
}
