package v;

/** A model element of type ArchiMateCommunicationPath. */
public interface IArchiMateCommunicationPath extends app.model.ModelNode2 {}
