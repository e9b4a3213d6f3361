package app.model;

/**
 * A use case rank (model type "UseCaseRank"), held by the {@link UseCasePropConfig} and matched by
 * its label.
 */
public interface UseCaseRank extends ModelNode2 {
	/** The element's back-references (ModelElement35). */
	ChangeListener2[] getReferenceArray();
}
