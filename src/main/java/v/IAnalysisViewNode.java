package v;

/** A model element of type AnalysisViewNode. */
public interface IAnalysisViewNode extends app.model.ModelNode2 {}
