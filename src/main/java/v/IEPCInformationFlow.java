package v;

/** A model element of type EPCInformationFlow. */
public interface IEPCInformationFlow extends app.model.ModelNode2 {}
