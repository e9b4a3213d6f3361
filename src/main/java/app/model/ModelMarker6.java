/*
 * Declares no members; implementing it adds no methods to a class.
 */
package app.model;

public interface ModelMarker6
{
}
