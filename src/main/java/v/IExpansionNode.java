package v;

/** A model element of type ExpansionNode. */
public interface IExpansionNode extends app.model.ModelNode2 {}
