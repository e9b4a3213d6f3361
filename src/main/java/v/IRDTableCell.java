package v;

/** A model element of type RDTableCell. */
public interface IRDTableCell extends app.model.ModelNode2 {}
