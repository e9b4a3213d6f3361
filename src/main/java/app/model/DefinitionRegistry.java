package app.model;

/**
 * Where the definitions shared by all projects (the common model) would be found; there is no
 * common model in this code base, so it is always off.
 */
public class DefinitionRegistry {
	private static final DefinitionRegistry instance = new DefinitionRegistry();

	public static DefinitionRegistry getInstance() {
		return instance;
	}

	public boolean isCommonModelEnabled() {
		return false;
	}

	/** The repository of the common model; null, as there is none. */
	public ChangeTracker getCommonModel() {
		return null;
	}
}
