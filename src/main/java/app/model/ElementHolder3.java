/*
 * Exposes a replaceable DiagramElement3 key and an associated ModelNode2 model.
 */
package app.model;

interface ElementHolder3 {
	public DiagramElement3 getKey();

	public void setKey(DiagramElement3 DiagramElement3);

	public ModelNode2 getModel();
}
