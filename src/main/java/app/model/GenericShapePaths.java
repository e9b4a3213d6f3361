package app.model;

/**
 * Names of generic shape entries in a project archive.
 */
public class GenericShapePaths {

	/** The archive entry of the generic shape with the given id; the real layout is not known, so it is "genericshape/" plus the id. */
	public static String toEntryName(String shapeId) {
		return "genericshape/" + shapeId;
	}
}
