package app.model;

/**
 * A chart diagram: it shows the chart type given by its target id, with the model elements of its
 * rows against those of its columns.
 */
public interface ChartDiagram extends DiagramElement4 {

	/** The id of the chart type the diagram shows, or null. */
	String getTarget();

	void setTarget(String chartTypeId);

	String[] getRowElementIds();

	void setRowElementIds(String[] ids);

	String[] getColumnElementIds();

	void setColumnElementIds(String[] ids);
}
