/*
 * Holds six balloon tree layout settings that are filled in one at a time. The class has setters
 * only, so nothing here reads a value back, and a field left unset keeps its Java default of 0 or
 * false.
 */
package app.model;

/**
 * The settings of the balloon tree layout, as BalloonTreeLayoutReader reads them from the stored
 * "BalloonTreeLayout" group.
 */
public class BalloonTreeLayouter {
	/**
	 * The policy is a raw byte code that is stored as given; nothing here reads or checks its
	 * meaning.
	 */
	private byte rootNodePolicy;
	private int preferredChildWedge;
	private int preferredRootWedge;
	private int minEdgeLength;
	private float compactnessFactor;
	private boolean allowOverlaps;

	public void setRootNodePolicy(byte rootNodePolicy) {
		this.rootNodePolicy = rootNodePolicy;
	}

	public void setPreferredChildWedge(int preferredChildWedge) {
		this.preferredChildWedge = preferredChildWedge;
	}

	public void setPreferredRootWedge(int preferredRootWedge) {
		this.preferredRootWedge = preferredRootWedge;
	}

	public void setMinEdgeLength(int minEdgeLength) {
		this.minEdgeLength = minEdgeLength;
	}

	/**
	 * Like the other setters, this stores its argument unchanged, with no range check.
	 */
	public void setCompactnessFactor(float compactnessFactor) {
		this.compactnessFactor = compactnessFactor;
	}

	public void setAllowOverlaps(boolean allowOverlaps) {
		this.allowOverlaps = allowOverlaps;
	}
}
