/*
 * A connector element whose element type is fixed to ModelElementTypes.permission.
 */
package app.model;

public class PermissionElement extends Connector {

	public PermissionElement() {
		super(ModelElementTypes.permission);
	}
}
