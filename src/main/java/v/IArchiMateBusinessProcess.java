package v;

/** A model element of type ArchiMateBusinessProcess. */
public interface IArchiMateBusinessProcess extends app.model.ModelNode2 {}
