package v;

/** A model element of type AnalysisTransitor. */
public interface IAnalysisTransitor extends app.model.ModelNode2 {}
