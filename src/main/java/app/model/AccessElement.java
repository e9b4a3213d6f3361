package app.model;

/**
 * The access connector ("Access").
 */
public class AccessElement extends Connector {

	public AccessElement() {
		super(ModelElementTypes.access);
	}
}
