package app.model;

/**
 * A problem found with a model element, reported to the user with the repository it was found in.
 */
public class ValidationIssue extends Problem {
	private final ModelNode2 element;
	private final ChangeTracker tracker;

	public ValidationIssue(ModelNode2 element, ChangeTracker tracker, int type, String message, DataNode dataNode) {
		super(type, message, dataNode);
		this.element = element;
		this.tracker = tracker;
	}

	public ModelNode2 getElement() {
		return element;
	}

	public ChangeTracker getTracker() {
		return tracker;
	}

	/**
	 * The element as a message names it: its name in quotes, or the translated word "unnamed" in
	 * angle brackets when it has none.
	 */
	public static String describe(ModelNode2 element) {
		return quote(element == null ? null : element.getName());
	}

	/** The element with the name of its type before it, as "Class \"Order\""; a missing element as "unnamed". */
	public static String describeModel(ModelNode2 element) {
		if (element == null)
			return describe(element);
		return ProjectRegistry.getInstance().getDisplayName(element.getModelType()) + " " + describe(element);
	}

	/** The diagram element as a message names it: its label, quoted as for a model element. */
	public static String describe(DiagramElement2 element) {
		return quote(element == null ? null : element.getLabel());
	}

	private static String quote(String name) {
		if (name == null || name.length() == 0)
			return "<" + MessageCatalog.getInstance().getString("unnamed") + ">";
		return "\"" + name + "\"";
	}
}
