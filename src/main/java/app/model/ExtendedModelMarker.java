/*
 * Declares no members; it only narrows ReferenceMarker as a type.
 */
package app.model;

public interface ExtendedModelMarker extends ReferenceMarker
{
}
