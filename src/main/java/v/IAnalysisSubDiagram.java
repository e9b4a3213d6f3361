package v;

/** A model element of type AnalysisSubDiagram. */
public interface IAnalysisSubDiagram extends app.model.ModelNode2 {}
