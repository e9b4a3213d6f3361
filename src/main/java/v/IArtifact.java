package v;

/** A model element of type Artifact. */
public interface IArtifact extends app.model.ModelNode2 {}
