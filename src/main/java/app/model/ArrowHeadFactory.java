package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the arrow head figure of a connector end by its saved name: the outlined figures by their
 * kind, any other name as a plain head of that type.
 */
public final class ArrowHeadFactory {
	private static final ArrowHeadFactory instance = new ArrowHeadFactory();

	private final Map<String, Class<? extends FigureModel>> kinds = new HashMap<>();

	private ArrowHeadFactory() {
		kinds.put("TwoBar", TwoBarShape.class);
		kinds.put("DoubleBar", DoubleBarShape.class);
		kinds.put("Cylinder", CylinderShape.class);
		kinds.put("Bracket", BracketShape.class);
		kinds.put("Process", ProcessShape.class);
		kinds.put("Chevron", ChevronShape.class);
	}

	public static ArrowHeadFactory getInstance() {
		return instance;
	}

	/**
	 * A new head of the named kind; null for no name.
	 */
	public FigureModel create(String name) {
		if (name == null || name.length() == 0)
			return null;
		Class<? extends FigureModel> kind = kinds.get(name);
		if (kind == null)
			return new FigureModel(name);
		try {
			return kind.getConstructor(String.class).newInstance(name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create arrow head " + name, e);
		}
	}
}
