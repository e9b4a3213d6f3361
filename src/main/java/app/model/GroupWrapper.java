package app.model;

/**
 * Plugin view of an XSDGroup model element.
 */
public interface GroupWrapper extends XSDGroupDefinition {
}
