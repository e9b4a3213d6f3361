/*
 * Wraps a diagram element that must be an ArtifactShape, returning it from getElement and taking
 * its selection state straight from it.
 */
package app.model;

public class VisualElementFacade extends ElementBase implements ValidatableElement
{
	protected final ArtifactShape element;

	public VisualElementFacade(DiagramElement2 diagramElement)
	{
		super(diagramElement);
		element = (ArtifactShape)diagramElement;
	}

	@Override
	public DiagramElement2 getElement()
	{
		return element;
	}

	@Override
	public boolean isSelected()
	{
		return element.isSelected();
	}
}
