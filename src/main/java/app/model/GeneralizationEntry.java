package app.model;

/**
 * One entry of GeneralizationInfoStore: the type (1 generalization, 2 specialization), the id of
 * the element, the superclass name and the packages the superclass may be in.
 */
class GeneralizationEntry {
	private final int type;
	private final String elementId;
	private final String name;
	private final String[] packages;

	GeneralizationEntry(int type, ModelNode2 element, String name, String[] packages) {
		this(type, element.getElementId(), name, packages);
	}

	GeneralizationEntry(int type, String elementId, String name, String[] packages) {
		this.type = type;
		this.elementId = elementId;
		this.name = name;
		this.packages = packages;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String[] getPackages() {
		return packages;
	}

	/** The element looked up by its id in repository, or null when it has none. */
	public ModelNode2 getElement(ChangeTracker repository) {
		return repository.findElement(elementId);
	}

	/** Same superclass name, and packageName among the packages (any package when none are given). */
	public boolean matches(String name, String packageName) {
		if (!this.name.equals(name))
			return false;
		if (packages == null || packages.length == 0)
			return true;
		for (int i = 0; i < packages.length; i++)
			if (packages[i].equals(packageName))
				return true;
		return false;
	}
}
