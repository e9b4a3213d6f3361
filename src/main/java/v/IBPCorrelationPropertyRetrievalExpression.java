package v;

/** A model element of type BPCorrelationPropertyRetrievalExpression. */
public interface IBPCorrelationPropertyRetrievalExpression extends app.model.ModelNode2 {}
