package v;

/** A model element of type OutputPin. */
public interface IOutputPin extends app.model.ModelNode2 {}
