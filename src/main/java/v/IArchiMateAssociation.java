package v;

/** A model element of type ArchiMateAssociation. */
public interface IArchiMateAssociation extends app.model.ModelNode2 {}
