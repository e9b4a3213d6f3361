/*
 * An include connector: a Connector created with the include element type.
 */
package app.model;

public class IncludeElement extends Connector {

	public IncludeElement() {
		super(ModelElementTypes.include);
	}
}
