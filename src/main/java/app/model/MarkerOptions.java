/*
 * Marker type adding no members to ConnectorStyleModel.
 */
package app.model;

public interface MarkerOptions extends ConnectorStyleModel
{
}
