package v;

/** A model element of type Model. */
public interface IModel extends app.model.ModelNode2 {}
