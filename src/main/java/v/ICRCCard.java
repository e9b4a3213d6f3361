package v;

/** A model element of type CRCCard. */
public interface ICRCCard extends app.model.ModelNode2 {}
