/*
 * Subclass of ExtensionBase; its only member passes the type code to super.
 */
package app.model;

public class ModelExtension extends ExtensionBase {
	public ModelExtension(int type) {
		super(type);
	}
}
