/*
 * Adds string names for further diagram element types to the ModelElementTypes constants. Most
 * values are the constant name in mixed case, but NOTE is the upper-case "NOTE".
 */
package app.model;

public interface DiagramTypeNames2 extends ModelElementTypes {
	public static final String DIAGRAM_INFO = "DiagramInfo";
	public static final String NOTE = "NOTE";
	public static final String DIAGRAM_OVERVIEW = "DiagramOverview";
	public static final String CONSTRAINT = "Constraint";
	public static final String CONTAINMENT = "Containment";
	public static final String VISIO_SHAPE = "VisioShape";
	public static final String GENERIC_SHAPE = "GenericShape";
	public static final String GENERIC_CONNECTOR = "GenericConnector";
	public static final String ANCHOR = "Anchor";
	public static final String TIMING_FRAME = "TimingFrame";
}
