package v;

/** A model element of type ReportDiagramDetailsContainer. */
public interface IReportDiagramDetailsContainer extends app.model.ModelNode2 {}
