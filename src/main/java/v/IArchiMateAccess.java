package v;

/** A model element of type ArchiMateAccess. */
public interface IArchiMateAccess extends app.model.ModelNode2 {}
