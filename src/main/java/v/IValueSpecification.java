package v;

/** A model element of type ValueSpecification. */
public interface IValueSpecification extends app.model.ModelNode2 {}
