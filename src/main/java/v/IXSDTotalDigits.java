package v;

/** A model element of type XSDTotalDigits. */
public interface IXSDTotalDigits extends app.model.ModelNode2 {}
