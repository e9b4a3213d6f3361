/*
 * Adds no members to ElementPresentationProperties; serves as a distinct type.
 */
package app.model;

public abstract interface PresentationPropertiesView extends ElementPresentationProperties {
}
