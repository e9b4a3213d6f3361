package v;

/** A model element of type XSDRestriction. */
public interface IXSDRestriction extends app.model.ModelNode2 {}
