/*
 * Concrete DiagramNode subclass that declares no members of its own.
 */
package app.model;

public class BaseDiagramNode extends DiagramNode {
}
