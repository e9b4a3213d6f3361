/*
 * Adds no members to ElementPresentationProperties; it only names a separate type.
 */
package app.model;

public interface ModelMarker5 extends ElementPresentationProperties
{
}
