package v;

/** A model element of type ArchiMateDataObject. */
public interface IArchiMateDataObject extends app.model.ModelNode2 {}
