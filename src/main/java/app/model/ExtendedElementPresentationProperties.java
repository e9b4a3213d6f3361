/*
 * Adds no members, so it is ElementPresentationProperties under a second type name.
 */
package app.model;

public interface ExtendedElementPresentationProperties extends ElementPresentationProperties {
}
