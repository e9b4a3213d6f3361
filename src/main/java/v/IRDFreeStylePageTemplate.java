package v;

/** A model element of type RDFreeStylePageTemplate. */
public interface IRDFreeStylePageTemplate extends app.model.ModelNode2 {}
