package v;

/** A model element of type RDPageBreakTemplate. */
public interface IRDPageBreakTemplate extends app.model.ModelNode2 {}
