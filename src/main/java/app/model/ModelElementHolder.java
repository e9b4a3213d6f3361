/*
 * Marker interface that adds no members to ModelObject.
 */
package app.model;

public interface ModelElementHolder extends ModelObject {
}
