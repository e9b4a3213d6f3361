package v;

/** A model element of type AnalysisDiagramTransitor. */
public interface IAnalysisDiagramTransitor extends app.model.ModelNode2 {}
