/*
 * Keeps one ModelNode2 that is fixed at construction and returned as is. release has an empty
 * body, so it neither clears nor frees the node.
 */
package app.model;

/** holder for one model node */
public final class ElementHolder implements Releasable
{
	private ModelNode2 element;

	public ElementHolder(ModelNode2 element)
	{
		this.element = element;
	}

	public ModelNode2 getElement()
	{
		return element;
	}

	public void release()
	{
	}
}
