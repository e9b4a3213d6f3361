package v;

/** A model element of type XSDSimpleContent. */
public interface IXSDSimpleContent extends app.model.ModelNode2 {}
