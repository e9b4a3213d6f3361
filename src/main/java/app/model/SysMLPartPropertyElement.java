/*
 * Diagram shape of a SysML part property, typed as ModelElementTypes.sysMLPartProperty.
 */
package app.model;

public class SysMLPartPropertyElement extends DiagramElement3 {

	public SysMLPartPropertyElement() {
		super(ModelElementTypes.sysMLPartProperty);
	}
}
