package app.model;

/**
 * The program's global feature switches. Which edition or setting turns each one on is not
 * recorded in this code base, so every switch is off.
 */
public class FeatureFlags {
	public static boolean gatedElementEnabled;
	public static boolean gatedModelEnabled;
	public static boolean scenarioDiagramEnabled;
	public static boolean processCosting;
	public static boolean useCaseDescriptionDiagram;

	private FeatureFlags() {
	}

	/** The feature this switch guards is not recorded in this code base; off. */
	public static boolean isEnabled() {
		return false;
	}

	/** Whether the program runs read-only; no such mode is set up in this code base. */
	public static boolean isReadOnly() {
		return false;
	}

	/** Whether the program runs as a viewer; no such mode is set up in this code base. */
	public static boolean isViewer() {
		return false;
	}
}
