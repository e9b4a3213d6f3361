package v;

/** A model element of type ReportPageInfo. */
public interface IReportPageInfo extends app.model.ModelNode2 {}
