/*
 * A marker interface that adds no members to ElementPresentationProperties.
 */
package app.model;

public interface ElementMarker extends ElementPresentationProperties {
}
