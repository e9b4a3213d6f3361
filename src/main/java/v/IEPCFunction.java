package v;

/** A model element of type EPCFunction. */
public interface IEPCFunction extends app.model.ModelNode2 {}
