package v;

/** A model element of type XPDLImplementation. */
public interface IXPDLImplementation extends app.model.ModelNode2 {}
