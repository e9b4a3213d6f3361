/*
 * Marker interface extending ElementPresentationProperties; it adds no members.
 */
package app.model;

public interface ModelSource extends ElementPresentationProperties {
}
