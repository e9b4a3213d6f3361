package app.model;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * The icons of a controller's popup actions, by name.
 */
public class ToolTipProvider {
	private final Map<String, Icon> icons = new HashMap<>();

	public void putIcon(String name, Icon icon) {
		icons.put(name, icon);
	}

	/** The icon registered under the name, or null. */
	public Icon iconFor(String name) {
		return icons.get(name);
	}

	public Icon getIcon(String name) {
		return iconFor(name);
	}
}
