package v;

/** A model element of type AnalysisRelationship. */
public interface IAnalysisRelationship extends app.model.ModelNode2 {}
