package v;

/** A model element of type RDSpacing. */
public interface IRDSpacing extends app.model.ModelNode2 {}
