package v;

/** A model element of type BPFormalExpression. */
public interface IBPFormalExpression extends app.model.ModelNode2 {}
