package v;

/** A model element of type ArchiMateValue. */
public interface IArchiMateValue extends app.model.ModelNode2 {}
