package v;

/** A model element of type AnalysisReference. */
public interface IAnalysisReference extends app.model.ModelNode2 {}
