/*
 * Diagram shape of a SysML constraint block, typed as ModelElementTypes.sysMLConstraintBlock.
 */
package app.model;

public class SysMLConstraintBlockElement extends DiagramElement3 {

	public SysMLConstraintBlockElement() {
		super(ModelElementTypes.sysMLConstraintBlock);
	}
}
