/*
 * Diagram shape of a SysML unit, typed as ModelElementTypes.sysMLUnit.
 */
package app.model;

public class SysMLUnitElement extends DiagramElement3 {

	public SysMLUnitElement() {
		super(ModelElementTypes.sysMLUnit);
	}
}
