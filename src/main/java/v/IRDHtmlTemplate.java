package v;

/** A model element of type RDHtmlTemplate. */
public interface IRDHtmlTemplate extends app.model.ModelNode2 {}
