package v;

/** A model element of type ArchiMateBusinessCollaboration. */
public interface IArchiMateBusinessCollaboration extends app.model.ModelNode2 {}
