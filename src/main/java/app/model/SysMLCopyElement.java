/*
 * Connector for a SysML copy relationship, typed as ModelElementTypes.sysMLCopy.
 */
package app.model;

public class SysMLCopyElement extends Connector {

	public SysMLCopyElement() {
		super(ModelElementTypes.sysMLCopy);
	}
}
