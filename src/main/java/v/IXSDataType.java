package v;

/** A model element of type XSDataType. */
public interface IXSDataType extends app.model.ModelNode2 {}
