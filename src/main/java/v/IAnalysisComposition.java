package v;

/** A model element of type AnalysisComposition. */
public interface IAnalysisComposition extends app.model.ModelNode2 {}
