/*
 * Declares no members; implementers take on only ElementPresentationProperties.
 */
package app.model;

public interface ModelMarker8 extends ElementPresentationProperties
{
}
