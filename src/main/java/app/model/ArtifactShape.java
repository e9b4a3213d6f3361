/*
 * A DiagramElement3 built with the artifact type key from ModelElementTypes.
 */
package app.model;

public class ArtifactShape extends DiagramElement3 {

	public ArtifactShape() {
		super(ModelElementTypes.artifact);
	}
}
