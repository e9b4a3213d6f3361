package app.model;

/**
 * Copies a diagram's own state into its copy: its title and label.
 */
public class BaseCopyHandler
{
	public void copyElement(DiagramElement4 newElement, DiagramElement4 origElement, CopyContext context)
	{
		newElement.setTitle(origElement.getTitle());
		newElement.setLabel(origElement.getLabel());
	}
}
