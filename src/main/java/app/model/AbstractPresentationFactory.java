/*
 * Builds a business-event element for each data node, runs the inherited configuration first, then
 * reads the integer "showOption" from the node, keeping the element's current setting as the
 * default.
 */
package app.model;

/**
 * Persistence factory for presentations that carry a show option.
 * 
 */
public abstract class AbstractPresentationFactory extends 
	LinkPersistence {
	
	@Override
	protected DiagramElement2 createShape(DataNode p) {
		return new ArchiMateBusinessEventElement();
	}

	@Override
	protected void configureShape(DataNode p, 
		DiagramElement2 element, DiagramOptions3 options, 
		ImportContext context) {
		super.configureShape(p, element, options, context);
		ShowOptionDiagram e = (ShowOptionDiagram) element;
		e.setShowOption(p.getInt("showOption", 
			e.getShowOption()));		
	}
	
}
