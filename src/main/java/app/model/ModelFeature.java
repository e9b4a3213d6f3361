/*
 * Marker interface extending MarkerBase; it declares no members of its own.
 */
package app.model;

public interface ModelFeature extends MarkerBase {
}
