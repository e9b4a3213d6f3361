/*
 * Marker interface that adds no members to ElementPresentationProperties.
 */
package app.model;

public interface ElementTypeMarker extends ElementPresentationProperties {
}
