package v;

/** A model element of type ArchiMateProvide. */
public interface IArchiMateProvide extends app.model.ModelNode2 {}
