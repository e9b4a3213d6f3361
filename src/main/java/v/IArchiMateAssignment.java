package v;

/** A model element of type ArchiMateAssignment. */
public interface IArchiMateAssignment extends app.model.ModelNode2 {}
