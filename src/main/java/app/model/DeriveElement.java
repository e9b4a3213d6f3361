/*
 * A Connector whose only own code sets its type to derive.
 */
package app.model;

public class DeriveElement extends Connector {

	public DeriveElement() {
		super(ModelElementTypes.derive);
	}
}
