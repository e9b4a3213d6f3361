package app.model;

/**
 * Base of the elements that are available only while their feature gate is on.
 */
public abstract class GatedElementBase {

	/** Whether the element's feature gate is on. */
	public abstract boolean isEnabled();

}
