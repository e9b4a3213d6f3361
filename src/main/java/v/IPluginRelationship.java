package v;

/** A model element of type PluginRelationship. */
public interface IPluginRelationship extends app.model.ModelNode2 {}
