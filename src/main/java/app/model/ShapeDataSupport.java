package app.model;

/**
 * Reads and sets the DiagramData element of a DataDiagram.
 */
public final class ShapeDataSupport {

	private ShapeDataSupport() {
	}

	/** The diagram's data, or null; how a missing one would be created when create is true is not known, so none is. */
	public static DiagramData getDiagramData(DataDiagram diagram, boolean create) {
		return diagram.getDiagramData();
	}

	public static void setDiagramData(DataDiagram diagram, DiagramData data) {
		diagram.setDiagramData(data);
	}

	/** Shape types whose shapes keep a ShapeData; which types do is not known, so none are listed. */
	public static final String[] DATA_SHAPE_TYPES = new String[0];

	/** Shape types whose shapes keep a ShapeList; which types do is not known, so none are listed. */
	public static final String[] LIST_SHAPE_TYPES = new String[0];

	private static final java.util.Map<DiagramElement3, Object> SHAPE_DATA = new java.util.WeakHashMap<DiagramElement3, Object>();

	/** The shape's data, or null; how a missing one would be created when create is true is not known, so none is. */
	public static synchronized ShapeData getShapeData(DiagramElement3 shape, boolean create) {
		Object data = SHAPE_DATA.get(shape);
		return data instanceof ShapeData ? (ShapeData) data : null;
	}

	public static synchronized void setShapeData(DiagramElement3 shape, ShapeData data) {
		SHAPE_DATA.put(shape, data);
	}

	/** The shape's list, or null; how a missing one would be created when create is true is not known, so none is. */
	public static synchronized ShapeList getShapeList(DiagramElement3 shape, boolean create) {
		Object list = SHAPE_DATA.get(shape);
		return list instanceof ShapeList ? (ShapeList) list : null;
	}

	public static synchronized void setShapeList(DiagramElement3 shape, ShapeList list) {
		SHAPE_DATA.put(shape, list);
	}
}
