package app.model;

/**
 * Sets the model node that a view or binding shows.
 */
public interface ModelAccess {

	public void setModel(ModelNode2 model);
}
