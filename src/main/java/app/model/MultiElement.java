package app.model;

/**
 * A model element that stands for several elements at once, as a reference with more than one
 * target resolves to.
 */
public interface MultiElement extends ModelNode2 {

	/** The elements it stands for, in order. */
	ModelNode2[] getElements();
}
