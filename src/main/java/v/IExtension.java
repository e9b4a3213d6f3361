package v;

/** A model element of type Extension. */
public interface IExtension extends app.model.ModelNode2 {}
