package v;

/** A model element of type ArchiMateGrouping. */
public interface IArchiMateGrouping extends app.model.ModelNode2 {}
