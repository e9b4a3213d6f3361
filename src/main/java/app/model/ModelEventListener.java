/*
 * Marker interface that adds no members to ElementPresentationProperties.
 */
package app.model;

public abstract interface ModelEventListener extends ElementPresentationProperties
{}
