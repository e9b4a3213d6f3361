/*
 * Model object with a boolean virtual flag; VIRTUAL names that property.
 */
package app.model;

public interface VirtualCapable extends ModelObject {
	public static final String VIRTUAL = "virtual";

	void setVirtual(boolean virtual);

	boolean isVirtual();
}
