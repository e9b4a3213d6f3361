package v;

/** A model element of type XSDElement. */
public interface IXSDElement extends app.model.ModelNode2 {}
