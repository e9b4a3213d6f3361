/*
 * Marker interface that adds nothing to ElementPresentationProperties.
 */
package app.model;

public interface DiagramMarker2 extends ElementPresentationProperties {
}
