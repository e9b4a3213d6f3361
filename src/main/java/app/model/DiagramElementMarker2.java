/*
 * Marker interface: adds no members to MarkerBase, so implementing it only tags a type.
 */
package app.model;

public interface DiagramElementMarker2 extends MarkerBase {

}
