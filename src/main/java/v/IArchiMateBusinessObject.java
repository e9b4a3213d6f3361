package v;

/** A model element of type ArchiMateBusinessObject. */
public interface IArchiMateBusinessObject extends app.model.ModelNode2 {}
