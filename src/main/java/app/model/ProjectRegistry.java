package app.model;

/**
 * What the program knows about the model types: the name each type is shown under.
 */
public class ProjectRegistry {
	private static final ProjectRegistry instance = new ProjectRegistry();

	private ProjectRegistry() {
	}

	public static ProjectRegistry getInstance() {
		return instance;
	}

	/**
	 * The name a model type is shown under: the catalog text of the type name.
	 */
	public String getDisplayName(String type) {
		return MessageCatalog.getInstance().getString(type);
	}
}
