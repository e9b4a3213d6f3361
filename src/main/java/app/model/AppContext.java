package app.model;

import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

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

	/** Listeners added to model elements, each with the element it was added to, in two groups. */
	static final Map<PropertyChangeListener, ModelNode2> primaryListeners = new HashMap<PropertyChangeListener, ModelNode2>();
	static final Map<PropertyChangeListener, ModelNode2> secondaryListeners = new HashMap<PropertyChangeListener, ModelNode2>();

	/** Takes the listener off the element it was added to and forgets it. */
	static void removeListener(PropertyChangeListener listener) {
		ModelNode2 primary = primaryListeners.remove(listener);
		ModelNode2 secondary = secondaryListeners.remove(listener);
		if (primary != null)
			primary.removeChangeListener(listener);
		if (secondary != null)
			secondary.removeChangeListener(listener);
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

	/** The program's settings. */
	public AppSettings getSettings() {
		return AppSettings.getInstance();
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
