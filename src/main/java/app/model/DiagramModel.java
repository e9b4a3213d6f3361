/*
 * Declares diagram content type names, two key strings, a NO_VALUE sentinel of -1.0, and
 * single-bit masks where each FLAG_BIT_n equals 1 << n (FLAG_BIT_8 = 0x100 = 256; bit 1 has no
 * constant). It also declares a grouping-mask accessor pair.
 */
package app.model;

public interface DiagramModel extends IDiagramObject
{
	String DIAGRAM_INFO_TYPE = "DiagramInfo";

	String NOTE_TYPE = "NOTE";
	
	String DIAGRAM_OVERVIEW_TYPE = "DiagramOverview";
	
	String CONSTRAINT_TYPE = "Constraint";
	
	String CONTAINMENT_TYPE = "Containment";
	
	String VISIO_SHAPE_TYPE = "VisioShape";
	
	String GENERIC_SHAPE_TYPE = "GenericShape";
	
	String GENERIC_CONNECTOR_TYPE = "GenericConnector";
	
	String ANCHOR_TYPE = "Anchor";
	
	String KEY_ELEMENTS = "0AnMlEls";
	
	String KEY_DIAGRAMS = "0AnDgs";

	double NO_VALUE = -1.0;
	
	/** mask bit 0 */
	int FLAG_BIT_0 = 1;
	
	/** mask bit 2 */
	int FLAG_BIT_2 = 4;

	/** mask bit 3 */
	int FLAG_BIT_3 = 8;

	/** mask bit 4 */
	int FLAG_BIT_4 = 16;

	/** mask bit 5 */
	int FLAG_BIT_5 = 32;

	/** mask bit 6 */
	int FLAG_BIT_6 = 64;

	/** mask bit 7 */
	int FLAG_BIT_7 = 128;

	/** mask bit 8 */
	int FLAG_BIT_8 = 0x100;

	/**
	 * Names the property behind the grouping-mask accessor pair.
	 */
	String GROUPING_MASK = "groupingMask";
	
	public void setGroupingMask(int mask);
	
	public int getGroupingMask();
}
