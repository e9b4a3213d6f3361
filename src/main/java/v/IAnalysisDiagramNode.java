package v;

/** A model element of type AnalysisDiagramNode. */
public interface IAnalysisDiagramNode extends app.model.ModelNode2 {}
