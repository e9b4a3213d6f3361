package v;

/** A model element of type XMLNamespaceAttribute. */
public interface IXMLNamespaceAttribute extends app.model.ModelNode2 {}
