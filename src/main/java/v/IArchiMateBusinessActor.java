package v;

/** A model element of type ArchiMateBusinessActor. */
public interface IArchiMateBusinessActor extends app.model.ModelNode2 {}
