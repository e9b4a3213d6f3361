package v;

/** A model element of type ReportDocInfo. */
public interface IReportDocInfo extends app.model.ModelNode2 {}
