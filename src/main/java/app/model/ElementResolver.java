package app.model;

/**
 * Interface for classes that can resolve coordinates for a diagram.
 */
public interface ElementResolver {

	/**
	 * Resolves the coordinates for a diagram.
	 * @param element The diagram.
	 * @param coordinates The coordinates.
	 * @return The resolved coordinates.
	 */
	public Coordinates resolve(DiagramElement4 element, Coordinates coordinates);
}
