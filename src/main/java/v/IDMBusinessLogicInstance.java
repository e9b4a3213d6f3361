package v;

/** A model element of type DMBusinessLogicInstance. */
public interface IDMBusinessLogicInstance extends app.model.ModelNode2 {}
