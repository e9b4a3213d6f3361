package app.model;

/**
 * Names an element type whose generalizations a link type follows when it checks its ends.
 */
public class GeneralizationRule {
	private final String modelType;

	public GeneralizationRule(String modelType) {
		this.modelType = modelType;
	}
}
