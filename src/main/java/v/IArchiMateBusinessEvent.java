package v;

/** A model element of type ArchiMateBusinessEvent. */
public interface IArchiMateBusinessEvent extends app.model.ModelNode2 {}
