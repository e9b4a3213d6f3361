package v;

/** A model element of type ExtensionPoint. */
public interface IExtensionPoint extends app.model.ModelNode2 {}
