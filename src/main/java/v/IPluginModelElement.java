package v;

/** A model element of type PluginModelElement. */
public interface IPluginModelElement extends app.model.ModelNode2 {}
