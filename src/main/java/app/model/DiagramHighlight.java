package app.model;

/**
 * The annotations made on one diagram, found by its id.
 */
public class DiagramHighlight
{
	private String diagramId;
	private ElaborAnnotation[] annotations;

	public String getDiagramId()
	{
		return diagramId;
	}

	public void setDiagramId(String diagramId)
	{
		this.diagramId = diagramId;
	}

	public ElaborAnnotation[] getAnnotations()
	{
		return annotations;
	}

	public void setAnnotations(ElaborAnnotation[] annotations)
	{
		this.annotations = annotations;
	}
}
