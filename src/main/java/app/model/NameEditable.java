package app.model;

/**
 * A diagram element whose name can be edited in place.
 */
public interface NameEditable {

	void setName(String name);
}
