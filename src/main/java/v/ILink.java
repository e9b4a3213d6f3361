package v;

/** A model element of type Link. */
public interface ILink extends app.model.ModelNode2 {}
