/*
 * Supplies SysMLCopyElement instances as shapes to LinkPersistence; configureShape runs the
 * inherited setup first, then casts the node, so a node of any other type throws
 * ClassCastException.
 */
package app.model;

/**
 * Creates SysMLCopyElement nodes.
 */
public class BasicElementFactory extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode tag) {
		return new SysMLCopyElement();
	}
	
	@Override
	protected void configureShape(DataNode tag, DiagramElement2 node, DiagramOptions3 options, ImportContext status) {
		super.configureShape(tag, node, options, status);
		SysMLCopyElement element = (SysMLCopyElement) node;
	}
}
