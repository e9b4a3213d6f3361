package v;

/** A model element of type ActivityParameterNode. */
public interface IActivityParameterNode extends app.model.ModelNode2 {}
