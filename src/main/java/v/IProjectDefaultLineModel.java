package v;

/** A model element of type ProjectDefaultLineModel. */
public interface IProjectDefaultLineModel extends app.model.ModelNode2 {}
