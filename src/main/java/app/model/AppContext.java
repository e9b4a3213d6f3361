package app.model;

/**
 * The program's running context, one instance for the whole program. It holds the diagram
 * settings in force, which start at DiagramSettings' own values.
 */
public class AppContext {
	private static final AppContext instance = new AppContext();

	private final DiagramSettings diagramOptions = new DiagramSettings();

	private AppContext() {
	}

	public static AppContext getInstance() {
		return instance;
	}

	public DiagramSettings getDiagramOptions() {
		return diagramOptions;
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
