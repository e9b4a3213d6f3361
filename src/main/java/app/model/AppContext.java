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
	 * Upgrade step whose changes are not recorded in this code base; it leaves the model as loaded.
	 */
	public void convertIds() {
	}
}
