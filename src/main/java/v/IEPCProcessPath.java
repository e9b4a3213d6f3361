package v;

/** A model element of type EPCProcessPath. */
public interface IEPCProcessPath extends app.model.ModelNode2 {}
