package v;

/** A model element of type EPCEvent. */
public interface IEPCEvent extends app.model.ModelNode2 {}
