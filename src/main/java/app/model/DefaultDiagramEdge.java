/*
 * Concrete DiagramEdgeBase subtype with no members, usable as a plain edge.
 */
package app.model;

public class DefaultDiagramEdge extends DiagramEdgeBase {

}
