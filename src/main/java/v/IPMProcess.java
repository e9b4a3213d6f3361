package v;

/** A model element of type PMProcess. */
public interface IPMProcess extends app.model.ModelNode2 {}
