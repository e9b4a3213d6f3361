package v;

/** A model element of type RDTableOfContentRow. */
public interface IRDTableOfContentRow extends app.model.ModelNode2 {}
