package v;

/** A model element of type ReportDiagramOption. */
public interface IReportDiagramOption extends app.model.ModelNode2 {}
