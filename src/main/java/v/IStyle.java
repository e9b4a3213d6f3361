package v;

/** A model element of type Style. */
public interface IStyle extends app.model.ModelNode2 {}
