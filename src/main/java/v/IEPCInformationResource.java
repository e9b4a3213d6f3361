package v;

/** A model element of type EPCInformationResource. */
public interface IEPCInformationResource extends app.model.ModelNode2 {}
