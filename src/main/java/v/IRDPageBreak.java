package v;

/** A model element of type RDPageBreak. */
public interface IRDPageBreak extends app.model.ModelNode2 {}
