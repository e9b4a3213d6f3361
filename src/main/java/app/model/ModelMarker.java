/*
 * Marker interface extending MarkerBase, with no members of its own.
 */
package app.model;

public interface ModelMarker extends MarkerBase
{
}
