package v;

/** A model element of type ArchiMateFlow. */
public interface IArchiMateFlow extends app.model.ModelNode2 {}
