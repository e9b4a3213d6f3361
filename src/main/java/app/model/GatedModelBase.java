package app.model;

/**
 * Base of the models that are available only while their feature gate is on.
 */
public abstract class GatedModelBase {

	/** Whether the model's feature gate is on. */
	public abstract boolean isEnabled();

}
