package v;

/** A model element of type BRKeywords. */
public interface IBRKeywords extends app.model.ModelNode2 {}
