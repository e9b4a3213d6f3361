package v;

/** A model element of type ArchiMateApplicationFunction. */
public interface IArchiMateApplicationFunction extends app.model.ModelNode2 {}
