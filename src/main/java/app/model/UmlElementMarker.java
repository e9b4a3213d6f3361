/*
 * Declares no members; it only extends ElementPresentationProperties.
 */
package app.model;

public interface UmlElementMarker extends ElementPresentationProperties
{
}
