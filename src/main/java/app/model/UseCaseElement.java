package app.model;

/**
 * The use case shape.
 */
public class UseCaseElement extends DiagramElement3 {

	public UseCaseElement() {
		super(ModelElementTypes.useCase);
	}
}
