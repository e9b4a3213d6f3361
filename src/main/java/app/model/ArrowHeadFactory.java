package app.model;

/**
 * Makes the arrow head figure of a connector end by its saved name.
 */
public final class ArrowHeadFactory {
	private static final ArrowHeadFactory instance = new ArrowHeadFactory();

	public static ArrowHeadFactory getInstance() {
		return instance;
	}

	/**
	 * A new head of the named kind; null for no name.
	 */
	public FigureModel create(String name) {
		if (name == null || name.length() == 0)
			return null;
		return new FigureModel(name);
	}
}
