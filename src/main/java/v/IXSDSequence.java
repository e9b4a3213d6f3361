package v;

/** A model element of type XSDSequence. */
public interface IXSDSequence extends app.model.ModelNode2 {}
