package v;

/** A model element of type ModelWithOffset. */
public interface IModelWithOffset extends app.model.ModelNode2 {}
