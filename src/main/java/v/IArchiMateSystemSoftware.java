package v;

/** A model element of type ArchiMateSystemSoftware. */
public interface IArchiMateSystemSoftware extends app.model.ModelNode2 {}
