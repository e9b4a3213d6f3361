/*
 * A concrete collaboration shape that takes all its behaviour, its element type included, from
 * CollaborationDiagramElement.
 */
package app.model;

public class CollaborationElement3 extends CollaborationDiagramElement {
}
