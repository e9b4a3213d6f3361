package v;

/** A model element of type RDItemMargin. */
public interface IRDItemMargin extends app.model.ModelNode2 {}
