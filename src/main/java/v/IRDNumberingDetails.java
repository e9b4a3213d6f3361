package v;

/** A model element of type RDNumberingDetails. */
public interface IRDNumberingDetails extends app.model.ModelNode2 {}
