/*
 * Marker interface that also adds nothing to ElementPresentationProperties.
 */
package app.model;

public interface ModelElementMarkerAlt extends ElementPresentationProperties {
}
