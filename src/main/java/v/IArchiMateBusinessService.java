package v;

/** A model element of type ArchiMateBusinessService. */
public interface IArchiMateBusinessService extends app.model.ModelNode2 {}
