package v;

/** A model element of type XPDLApplication. */
public interface IXPDLApplication extends app.model.ModelNode2 {}
