package v;

/** A model element of type Frame. */
public interface IFrame extends app.model.ModelNode2 {}
