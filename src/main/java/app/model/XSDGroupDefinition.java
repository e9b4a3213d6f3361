/*
 * Marker interface that extends ModelObject and declares no members of its own.
 */
package app.model;

public interface XSDGroupDefinition extends ModelObject {
}
