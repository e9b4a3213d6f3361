package v;

/** A model element of type RDGroupItem. */
public interface IRDGroupItem extends app.model.ModelNode2 {}
