/*
 * Declares no members, so implementing it only adds a type that code can test for.
 */
package app.model;

public interface ModelMarker2
{
}
