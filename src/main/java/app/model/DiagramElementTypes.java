package app.model;

/**
 * Collects the string names of diagram element types and a few display option keys for reuse
 * through inheritance. It also declares the shape style, line width and fill style accessors that
 * implementing diagram elements must provide as plain ints.
 */
public interface DiagramElementTypes extends ModelElementTypes {

	public static final String PACKAGE =
		"Package";
	public static final String SUBSYSTEM =
		"Subsystem";
	public static final String INSTANCE_SPECIFICATION =
		"InstanceSpecification";
	public static final String CLASS =
		"Class";
	public static final String ASSOCIATION =
		"Association";
	public static final String AGGREGATION =
		"Aggregation";
	public static final String COMPOSITION =
		"Composition";
	public static final String DEPENDENCY =
		"Dependency";
	public static final String GENERALIZATION =
		"Generalization";
	public static final String REALIZATION =
		"Realization";

	/**
	 * Unlike the other type names, this value is all upper case, so any comparison against it must
	 * use that exact spelling.
	 */
	public static final String NOTE =
		"NOTE";
	public static final String ANCHOR =
		"Anchor";

	public static final String CONSTRAINT =
		"Constraint";

	public static final String CONTAINMENT =
		"Containment";

	public static final String DIAGRAM_OVERVIEW =
		"DiagramOverview";

	public static final String VISIO_SHAPE = 
		"VisioShape";
	
	public static final String IMAGE_SHAPE = 
		"ImageShape";
	public static final String GENERIC_CONNECTOR = 
		"GenericConnector";
	
	/**
	 * These three values are display option keys, kept separate from the element type names above.
	 */
	public static final String SHOW_ASSOCIATION_NAVIGATION_ARROWS = 
		"showAssociationNavigationArrows";
	public static final String SHOW_LINK_ROLE_NAMES = 
		"showLinkRoleNames";
	public static final String SHOW_LINK_NAVIGABILITY = 
		"showLinkNavigability";
	
	/**
	 * Style, width and fill are bare ints. Each accessor pair must read back exactly what its
	 * setter stored.
	 */
	public void setShapeStyle(int style);

	public int getShapeStyle();
	
	public void setLineWidth(int newLineWidth);
	
	public int getLineWidth();
	
	public void setFillStyle(int newFillStyle);
	
	public int getFillStyle();
	
}
