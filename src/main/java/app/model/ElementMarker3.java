/*
 * Marker interface with no members of its own; implementers take on only the
 * ElementPresentationProperties contract.
 */
package app.model;

public interface ElementMarker3 extends ElementPresentationProperties {
}
