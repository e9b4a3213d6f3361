package v;

/** A model element of type ArchiMateArtifact. */
public interface IArchiMateArtifact extends app.model.ModelNode2 {}
