package app.model;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * Icons loaded from the class path once and kept by their resource name.
 */
public class IconCache {
    private static final Map<String, Icon> icons = new HashMap<String, Icon>();

    private IconCache() {
    }

    /** The icon of the resource, loaded on first use (a blank icon when the image is missing). */
    public static synchronized Icon getIcon(String name) {
        Icon icon = icons.get(name);
        if (icon == null) {
            icon = IconLoader.loadIcon(name);
            icons.put(name, icon);
        }
        return icon;
    }
}
