package v;

/** A model element of type XSDInclude. */
public interface IXSDInclude extends app.model.ModelNode2 {}
