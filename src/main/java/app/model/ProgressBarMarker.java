/*
 * Adds no members; it only names a subtype of ElementPresentationProperties.
 */
package app.model;

public interface ProgressBarMarker extends ElementPresentationProperties {
}
