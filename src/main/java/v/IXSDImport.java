package v;

/** A model element of type XSDImport. */
public interface IXSDImport extends app.model.ModelNode2 {}
