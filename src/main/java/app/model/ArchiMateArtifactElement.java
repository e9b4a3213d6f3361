/*
 * A ShowOptionDiagram element built with the archiMateArtifact type key.
 */
package app.model;

public class ArchiMateArtifactElement extends ShowOptionDiagram {

	public ArchiMateArtifactElement() {
		super(ModelElementTypes.archiMateArtifact);
	}
}
