package v;

/** A model element of type ArchiMateNetworkBox. */
public interface IArchiMateNetworkBox extends app.model.ModelNode2 {}
