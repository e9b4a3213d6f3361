package app.model;

/**
 * Persistence factory for presentations that carry a show option.
 * 
 */
public abstract class AbstractPresentationFactory extends 
	LinkPersistence {
	
	@Override
	protected DiagramElement2 createPresentation(ElementParams p) {
		return new ArchiMateBusinessEventElement();
	}

	@Override
	protected void initPresentation(ElementParams p, 
		DiagramElement2 element, DiagramOptions3 options, 
		ImportContext context) {
		// Base initialisation runs first, so the show option is set on the fully initialised
		// element.
		super.initPresentation(p, element, options, context);
		ShowOptionElement e = (ShowOptionElement) element;
		// A missing "showOption" parameter falls back to the element's own default.
		e.setShowOption(p.getBoolean("showOption", 
			e.getDefaultShowOption()));		
	}
	
}
