/*
 * Typed lookups by name: string, int, boolean and element values each have a getter and a setter,
 * and every setter returns a boolean.
 */
package app.model;

/**
 * An element whose properties can be listed and looked up by name.
 */
public interface Documentable {
	PropertyDescriptor getProperty(String name);

	PropertyDescriptor[] getPropertyArray();

	String[] getPropertyNames();

	String getPropertyValue(String name);

	boolean setStringProperty(String name, String value);

	int getIntProperty(String name);

	boolean setIntProperty(String name, int value);

	boolean isBooleanFlag(String name);

	boolean setBooleanProperty(String name, boolean value);

	ModelNode2 getElementProperty(String name);

	boolean setElementProperty(String name, ModelNode2 value);

	/**
	 * DocumentationProperty reads an element's documentation with markup through this with flag
	 * false, and writes it through setStringPropertyB.
	 */
	String getStringPropertyFlag(String name, boolean flag);

	boolean setStringPropertyB(String name, String value);
}
