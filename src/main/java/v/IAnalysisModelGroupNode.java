package v;

/** A model element of type AnalysisModelGroupNode. */
public interface IAnalysisModelGroupNode extends app.model.ModelNode2 {}
