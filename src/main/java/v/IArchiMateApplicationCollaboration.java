package v;

/** A model element of type ArchiMateApplicationCollaboration. */
public interface IArchiMateApplicationCollaboration extends app.model.ModelNode2 {}
