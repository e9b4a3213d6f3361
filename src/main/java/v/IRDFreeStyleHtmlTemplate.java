package v;

/** A model element of type RDFreeStyleHtmlTemplate. */
public interface IRDFreeStyleHtmlTemplate extends app.model.ModelNode2 {}
