package app.model;

/**
 * What a difference between an element tree and its saved state is taken against: the saved model.
 */
public class ChangeContext {
	private final XmlElement savedModel;

	public ChangeContext(XmlElement savedModel) {
		this.savedModel = savedModel;
	}

	public XmlElement getSavedModel() {
		return savedModel;
	}

	/**
	 * Null-safe: two null names are equal.
	 */
	public static boolean namesEqual(String name, String savedName) {
		return name == null ? savedName == null : name.equals(savedName);
	}
}
