package v;

/** A model element of type CRCResponsibility. */
public interface ICRCResponsibility extends app.model.ModelNode2 {}
