package v;

/** A model element of type RDTableRow. */
public interface IRDTableRow extends app.model.ModelNode2 {}
