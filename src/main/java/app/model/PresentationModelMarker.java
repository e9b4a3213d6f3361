/*
 * Declares no members of its own; it only extends ElementPresentationProperties.
 */
package app.model;

public interface PresentationModelMarker extends ElementPresentationProperties
{
}
