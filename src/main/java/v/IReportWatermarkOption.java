package v;

/** A model element of type ReportWatermarkOption. */
public interface IReportWatermarkOption extends app.model.ModelNode2 {}
