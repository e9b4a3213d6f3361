package v;

/** A model element of type AnalysisView. */
public interface IAnalysisView extends app.model.ModelNode2 {}
