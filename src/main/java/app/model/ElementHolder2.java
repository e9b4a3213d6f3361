/*
 * Mutable holder pairing model nodes with one diagram element. Both fields start null.
 */
package app.model;

public class ElementHolder2 {
	public ModelNode2[] modelNodes = null;
	public DiagramElement2 diagramElement = null;
}
