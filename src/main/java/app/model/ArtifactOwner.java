package app.model;

/**
 * The owner of an artifact (Artifact3): puts the artifact into a namespace found by name and
 * removes elements from the element that holds the artifact.
 */
public class ArtifactOwner {
	private final ModelNode2 artifact;

	public ArtifactOwner(ModelNode2 artifact) {
		this.artifact = artifact;
	}

	/** Moves the artifact into the namespace element's child of the name; a name no child has moves nothing. */
	public void setNamespaceByName(String name, ModelNode2 namespaceElement) {
		ModelNode2 namespace = namespaceElement.getChildByName(name);
		if (namespace != null)
			namespace.addChild(artifact);
	}

	/** Takes the element out of the children of the artifact's parent. */
	public void removeElement(ModelNode2 element) {
		artifact.getParent().removeChild(element);
	}
}
