package app.model;

/**
 * The model element that holds a project's styles.
 */
public interface StyleSet extends ModelNode2 {

	void setTitle(String title);

	void addElement(ModelNode2 element);
}
