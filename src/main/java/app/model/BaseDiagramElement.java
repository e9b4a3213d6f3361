/*
 * Declares no members and inherits all of its behavior from DiagramNode.
 */
package app.model;

public class BaseDiagramElement
        extends DiagramNode {
}
