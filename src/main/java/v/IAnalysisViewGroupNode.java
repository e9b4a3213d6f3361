package v;

/** A model element of type AnalysisViewGroupNode. */
public interface IAnalysisViewGroupNode extends app.model.ModelNode2 {}
