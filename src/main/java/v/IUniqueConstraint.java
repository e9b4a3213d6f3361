package v;

/** A model element of type UniqueConstraint. */
public interface IUniqueConstraint extends app.model.ModelNode2 {}
