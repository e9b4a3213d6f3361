package app.model;

/**
 * Looks up and replaces named targets in the models a change tracker builds.
 */
public interface Builder {

	/**
	 * The result of a lookup; value is the id of the target found, or null.
	 */
	public static class Match {
		public String value;
	}

	public String[] getModelIds();

	public Match find(ElementNaming naming, String modelId, String property);

	public void replace(ElementNaming naming, String modelId, String targetId, String oldProperty,
			String newProperty, boolean recursive);
}
