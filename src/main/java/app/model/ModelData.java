package app.model;

/**
 * The ElaborView annotations of a project: the highlights of its diagrams and the placements of
 * their elements as the file gave them. Each array is null until set.
 */
public class ModelData
{
	private DiagramHighlight[] highlights;
	private ElementInfo3[] elementInfos;

	public DiagramHighlight[] getHighlights()
	{
		return highlights;
	}

	public void setHighlights(DiagramHighlight[] highlights)
	{
		this.highlights = highlights;
	}

	public ElementInfo3[] getElementInfos()
	{
		return elementInfos;
	}

	public void setElementInfos(ElementInfo3[] elementInfos)
	{
		this.elementInfos = elementInfos;
	}
}
