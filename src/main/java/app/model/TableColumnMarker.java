/*
 * Marker interface extending MarkerBase and declaring no members of its own.
 */
package app.model;

public interface TableColumnMarker extends MarkerBase
{
}
