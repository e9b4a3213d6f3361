package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listens for the annotations of one diagram highlight being read: once none of them is left
 * unread, the diagram element is no longer highlighted.
 */
public class AnnotationReadListener implements PropertyChangeListener
{
	private final DiagramElement2 element;
	private final DiagramHighlight highlight;

	public AnnotationReadListener(ElaborViewImporter importer, DiagramElement2 element, DiagramHighlight highlight)
	{
		this.element = element;
		this.highlight = highlight;
	}

	public void propertyChange(PropertyChangeEvent event)
	{
		ElaborAnnotation[] annotations = highlight.getAnnotations();
		if (annotations != null)
		{
			for (ElaborAnnotation annotation : annotations)
			{
				if (annotation != null && annotation.isModified())
				{
					return;
				}
			}
		}
		element.setHighlighted(false);
	}
}
