package v;

/** A model element of type RDText. */
public interface IRDText extends app.model.ModelNode2 {}
