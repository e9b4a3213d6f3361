package v;

/** A model element of type Guard. */
public interface IGuard extends app.model.ModelNode2 {}
