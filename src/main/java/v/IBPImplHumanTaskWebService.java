package v;

/** A model element of type BPImplHumanTaskWebService. */
public interface IBPImplHumanTaskWebService extends app.model.ModelNode2 {}
