package v;

/** A model element of type Column. */
public interface IColumn extends app.model.ModelNode2 {}
