package app.model;

/**
 * Binding of a use case details diagram's use case: keeps a reference not resolved on reading as the
 * diagram's factory, which later resolves it.
 */
public class PresenterBinding extends ModelBinding {

	public PresenterBinding(UseCaseDiagram2 owner) {
		super(owner);
	}

	@Override
	public void defer(ElementFactory2 factory) {
		((UseCaseDiagram2) owner).useCaseFactory = factory;
	}
}
