package v;

/** A model element of type ArchiMateApplicationInterface. */
public interface IArchiMateApplicationInterface extends app.model.ModelNode2 {}
