package v;

/** A model element of type ArchiMateRepresentation. */
public interface IArchiMateRepresentation extends app.model.ModelNode2 {}
