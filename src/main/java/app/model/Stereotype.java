package app.model;

/**
 * A stereotype as the public model interface shows it.
 */
public interface Stereotype extends ModelObject {

	/**
	 * The model type this stereotype applies to; an element accepts the stereotype only when its
	 * own model type equals it.
	 */
	public String getCaption();
}
