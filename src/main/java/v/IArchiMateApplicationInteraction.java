package v;

/** A model element of type ArchiMateApplicationInteraction. */
public interface IArchiMateApplicationInteraction extends app.model.ModelNode2 {}
