package v;

/** A model element of type ArchiMateApplicationComponent. */
public interface IArchiMateApplicationComponent extends app.model.ModelNode2 {}
