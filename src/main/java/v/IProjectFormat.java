package v;

/** A model element of type ProjectFormat. */
public interface IProjectFormat extends app.model.ModelNode2 {}
