package v;

/** A model element of type ArchiMateRequire. */
public interface IArchiMateRequire extends app.model.ModelNode2 {}
