package v;

/** A model element of type ArchiMateJunction. */
public interface IArchiMateJunction extends app.model.ModelNode2 {}
