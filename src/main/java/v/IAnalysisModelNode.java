package v;

/** A model element of type AnalysisModelNode. */
public interface IAnalysisModelNode extends app.model.ModelNode2 {}
