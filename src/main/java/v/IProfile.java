package v;

/** A model element of type Profile. */
public interface IProfile extends app.model.ModelNode2 {}
