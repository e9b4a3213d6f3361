/*
 * Adds no members to ElementPresentationProperties; it only names a subtype.
 */
package app.model;

public interface PresentationMarker extends ElementPresentationProperties { }
