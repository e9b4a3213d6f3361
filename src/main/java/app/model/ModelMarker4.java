/*
 * Marker interface that adds no members to ElementPresentationProperties.
 */
package app.model;

public interface ModelMarker4 extends ElementPresentationProperties
{
}
