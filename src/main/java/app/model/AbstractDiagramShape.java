/*
 * Abstract DiagramNodeBase subtype with no members; it adds no behaviour.
 */
package app.model;

abstract public class AbstractDiagramShape extends DiagramNodeBase {


}
