package app.model;

/**
 * The container of the report diagram details ("ReportDiagramDetailsContainer"), as described by
 * ReportDiagramDetailsContainerDefinition; it has no properties of its own, only its children.
 */
public class ReportDiagramDetailsContainerElement extends CodeDetailElement implements v.IReportDiagramDetailsContainer {
	public ReportDiagramDetailsContainerElement(ElementType type) {
		super(type, "ReportDiagramDetailsContainer", new String[0], new Object[0]);
	}
}
