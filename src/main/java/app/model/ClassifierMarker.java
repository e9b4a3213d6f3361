/*
 * Marker interface that adds no members to the inherited presentation properties.
 */
package app.model;

public interface ClassifierMarker extends ElementPresentationProperties {
}
