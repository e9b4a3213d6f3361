package v;

/** A model element of type ArchiMateCommunicationPathBox. */
public interface IArchiMateCommunicationPathBox extends app.model.ModelNode2 {}
