package v;

/** A model element of type XPDLTool. */
public interface IXPDLTool extends app.model.ModelNode2 {}
