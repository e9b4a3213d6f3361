package app.model;

/**
 * An annotation that an import could not attach: its diagram or its target element is missing
 * from the project. element is the diagram element when only the target is missing.
 */
public class UnattachedAnnotation
{
	public String author;
	public String text;
	public long time;
	public String type;
	public String targetElement;
	public String diagramId;
	public DiagramElement2 element;
}
