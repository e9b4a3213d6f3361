package v;

/** A model element of type XSDFractionDigits. */
public interface IXSDFractionDigits extends app.model.ModelNode2 {}
