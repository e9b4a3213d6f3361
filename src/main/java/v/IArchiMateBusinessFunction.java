package v;

/** A model element of type ArchiMateBusinessFunction. */
public interface IArchiMateBusinessFunction extends app.model.ModelNode2 {}
