package v;

/** A model element of type ReportHeaderFooterBlock. */
public interface IReportHeaderFooterBlock extends app.model.ModelNode2 {}
