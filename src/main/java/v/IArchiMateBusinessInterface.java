package v;

/** A model element of type ArchiMateBusinessInterface. */
public interface IArchiMateBusinessInterface extends app.model.ModelNode2 {}
