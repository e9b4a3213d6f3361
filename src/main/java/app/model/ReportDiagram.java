package app.model;

/**
 * A report diagram: it is built from a source element, and its files live under "ReportDiagram/".
 */
public interface ReportDiagram extends DiagramElement4 {

	/** The id of the element the report is built from, or null. */
	String getSourceElementId();
}
