/*
 * Marker interface extending ElementPresentationProperties and declaring no members of its own.
 */
package app.model;

public interface ExtendedMarker extends ElementPresentationProperties
{
}
