package v;

/** A model element of type ArchiMateBusinessRole. */
public interface IArchiMateBusinessRole extends app.model.ModelNode2 {}
