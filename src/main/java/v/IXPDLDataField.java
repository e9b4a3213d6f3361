package v;

/** A model element of type XPDLDataField. */
public interface IXPDLDataField extends app.model.ModelNode2 {}
