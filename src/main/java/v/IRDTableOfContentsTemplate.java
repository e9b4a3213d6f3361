package v;

/** A model element of type RDTableOfContentsTemplate. */
public interface IRDTableOfContentsTemplate extends app.model.ModelNode2 {}
