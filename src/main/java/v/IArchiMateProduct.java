package v;

/** A model element of type ArchiMateProduct. */
public interface IArchiMateProduct extends app.model.ModelNode2 {}
