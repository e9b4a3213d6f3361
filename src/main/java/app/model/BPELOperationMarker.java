/*
 * Marker interface with no members of its own; everything comes from MarkerBase.
 */
package app.model;

public interface BPELOperationMarker extends MarkerBase {
}
