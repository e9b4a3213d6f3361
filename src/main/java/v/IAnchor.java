package v;

/** A model element of type Anchor. */
public interface IAnchor extends app.model.ModelNode2 {}
