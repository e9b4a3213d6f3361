package v;

/** A model element of type ArchiMateBusinessInteraction. */
public interface IArchiMateBusinessInteraction extends app.model.ModelNode2 {}
