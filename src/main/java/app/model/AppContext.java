package app.model;

/**
 * The program's running context, one instance for the whole program. It holds the diagram
 * settings in force, which start at DiagramSettings' own values.
 */
public class AppContext {
	private static final AppContext instance = new AppContext();

	private final DiagramSettings diagramOptions = new DiagramSettings();

	private final NamingSettings namingSettings = new NamingSettings();

	private AppContext() {
	}

	public static AppContext getInstance() {
		return instance;
	}

	public DiagramSettings getDiagramOptions() {
		return diagramOptions;
	}

	public NamingSettings getNamingSettings() {
		return namingSettings;
	}

	/**
	 * The context state of a project: the program keeps one context for all projects.
	 */
	public static AppContext stateOf(Object project) {
		return instance;
	}

	/**
	 * Takes over another project's context state; no state is kept per project, so nothing changes.
	 */
	public void mergeWith(AppContext other) {
	}

	/**
	 * Reads the context's settings kept in a project's record; none is kept there in this code
	 * base, so nothing is read.
	 */
	public void load(Object addressBook, XmlElement entry, Object context) {
	}

	/**
	 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
	 */
	public void convertIds() {
	}
}
