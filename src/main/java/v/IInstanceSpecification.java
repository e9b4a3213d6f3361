package v;

/** A model element of type InstanceSpecification. */
public interface IInstanceSpecification extends app.model.ModelNode2 {}
