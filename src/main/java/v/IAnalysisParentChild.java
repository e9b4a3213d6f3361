package v;

/** A model element of type AnalysisParentChild. */
public interface IAnalysisParentChild extends app.model.ModelNode2 {}
