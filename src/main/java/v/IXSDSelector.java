package v;

/** A model element of type XSDSelector. */
public interface IXSDSelector extends app.model.ModelNode2 {}
