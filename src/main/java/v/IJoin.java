package v;

/** A model element of type Join. */
public interface IJoin extends app.model.ModelNode2 {}
