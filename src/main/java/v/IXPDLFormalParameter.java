package v;

/** A model element of type XPDLFormalParameter. */
public interface IXPDLFormalParameter extends app.model.ModelNode2 {}
