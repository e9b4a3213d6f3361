package app.model;

/**
 * Plugin view of an XSDAttributeGroup model element.
 */
public interface AttributeGroupWrapper extends ModelObject {
}
