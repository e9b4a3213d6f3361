package app.model;

/**
 * An element whose properties can be listed and looked up by name.
 */
public interface Documentable {
	PropertyDescriptor getProperty(String name);

	PropertyDescriptor[] getPropertyArray();
}
