/*
 * Diagram shape of a SysML reference property, typed as ModelElementTypes.sysMLReferenceProperty.
 */
package app.model;

public class SysMLReferencePropertyElement extends DiagramElement3 {

	public SysMLReferencePropertyElement() {
		super(ModelElementTypes.sysMLReferenceProperty);
	}
}
