package v;

/** A model element of type XSDList. */
public interface IXSDList extends app.model.ModelNode2 {}
