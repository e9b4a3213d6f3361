package v;

/** A model element of type BPLinkTrigger. */
public interface IBPLinkTrigger extends app.model.ModelNode2 {}
