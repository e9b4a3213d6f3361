package app.model;

/**
 * What a UsageResolver works in: the project whose change tracker the usage items are resolved
 * against.
 */
public class ResolverContext {
	private final UmlProject project;

	public ResolverContext(UmlProject project) {
		this.project = project;
	}

	public UmlProject getProject() {
		return project;
	}

	/** Whether two usage item keys are the same; two null keys are. */
	public static boolean isSameKey(String key, String otherKey) {
		return key == null ? otherKey == null : key.equals(otherKey);
	}
}
