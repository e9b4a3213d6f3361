package v;

/** A model element of type ArchiMateNode. */
public interface IArchiMateNode extends app.model.ModelNode2 {}
