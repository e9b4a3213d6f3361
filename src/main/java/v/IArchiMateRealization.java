package v;

/** A model element of type ArchiMateRealization. */
public interface IArchiMateRealization extends app.model.ModelNode2 {}
