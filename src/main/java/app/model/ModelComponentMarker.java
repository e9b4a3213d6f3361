/*
 * A MarkerBase subtype that adds no members of its own.
 */
package app.model;

public interface ModelComponentMarker extends MarkerBase {
}
