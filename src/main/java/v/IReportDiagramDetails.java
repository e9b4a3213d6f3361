package v;

/** A model element of type ReportDiagramDetails. */
public interface IReportDiagramDetails extends app.model.ModelNode2 {}
