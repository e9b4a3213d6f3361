package v;

/** A model element of type ObjectNode. */
public interface IObjectNode extends app.model.ModelNode2 {}
