package v;

/** A model element of type IntValue. */
public interface IIntValue extends app.model.ModelNode2 {}
