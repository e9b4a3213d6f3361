package v;

/** A model element of type StringValue. */
public interface IStringValue extends app.model.ModelNode2 {}
