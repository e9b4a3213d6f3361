package v;

/** A model element of type AnalysisDiagramGroupNode. */
public interface IAnalysisDiagramGroupNode extends app.model.ModelNode2 {}
