package v;

/** A model element of type BPLinkResult. */
public interface IBPLinkResult extends app.model.ModelNode2 {}
