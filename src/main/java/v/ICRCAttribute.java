package v;

/** A model element of type CRCAttribute. */
public interface ICRCAttribute extends app.model.ModelNode2 {}
