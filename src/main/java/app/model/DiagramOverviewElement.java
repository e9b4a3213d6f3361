package app.model;

/**
 * The shape of a DiagramOverview: it shows another diagram, named by the "diagramId" property of
 * its model element, in the mode its peer sets.
 */
public abstract class DiagramOverviewElement extends DiagramElement2 {
	private int mode;

	public DiagramOverviewElement(String key) {
		super(key);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	/** The shapes entry of the diagram with the given id; the converter drops old "vpdiagramshapes/" .vps entries. */
	public static String getShapesEntryName(String diagramId) {
		return "vpdiagramshapes/" + diagramId + ".vps";
	}

	/** The folder of files kept for the shown diagram; the folder layout is not known, so it is the diagram id. */
	public static String fileNameFor(String diagramId) {
		return diagramId;
	}
}
