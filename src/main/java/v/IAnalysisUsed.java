package v;

/** A model element of type AnalysisUsed. */
public interface IAnalysisUsed extends app.model.ModelNode2 {}
