package v;

/** A model element of type ArchiMateComposition. */
public interface IArchiMateComposition extends app.model.ModelNode2 {}
