package v;

/** A model element of type ArchiMateContract. */
public interface IArchiMateContract extends app.model.ModelNode2 {}
