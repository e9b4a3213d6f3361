/*
 * Adapts a diagram element that must be an ActivityParameterNodeElement, casting it once and
 * returning that typed reference from getWrappedNode.
 */
package app.model;

public class WrappedDiagramElement extends NodeBase
	implements NodeHolder
{
	protected final ActivityParameterNodeElement parameterNode;

	public WrappedDiagramElement(DiagramElement2 element)
	{
		super(element);
		parameterNode = (ActivityParameterNodeElement)element;
	}
	@Override
	public DiagramElement2 getWrappedNode(){return parameterNode;}
	

}
