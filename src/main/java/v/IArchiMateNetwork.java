package v;

/** A model element of type ArchiMateNetwork. */
public interface IArchiMateNetwork extends app.model.ModelNode2 {}
