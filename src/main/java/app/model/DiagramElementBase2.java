/*
 * Adds no members to DiagramNodeBase and inherits all of its behaviour unchanged.
 */
package app.model;

public class DiagramElementBase2 extends DiagramNodeBase {
}
