package v;

/** A model element of type ConditionalNode. */
public interface IConditionalNode extends app.model.ModelNode2 {}
