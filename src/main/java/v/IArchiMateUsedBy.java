package v;

/** A model element of type ArchiMateUsedBy. */
public interface IArchiMateUsedBy extends app.model.ModelNode2 {}
