/*
 * Adds no members of its own; it only places implementing types under ConnectorStyleModel.
 */
package app.model;

public interface ModelFeatureMarker extends ConnectorStyleModel
{
}
