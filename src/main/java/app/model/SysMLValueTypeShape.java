/*
 * Diagram shape of a SysML value type, typed as ModelElementTypes.sysMLValueType.
 */
package app.model;

public class SysMLValueTypeShape extends DiagramElement3 {

	public SysMLValueTypeShape() {
		super(ModelElementTypes.sysMLValueType);
	}
}
