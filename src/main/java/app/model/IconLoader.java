package app.model;

import javax.swing.ImageIcon;

/**
 * IconLoader implementation that always returns null icons.
 */
public class IconLoader implements IconProvider {

    /**
     * Returns the icon for the given name; this implementation always returns null.
     *
     * @param name the icon name to load
     * @return always null
     */
    public ImageIcon getIcon(String name) {
        // No icon is ever loaded. Callers must handle a null result.
        return null;
    }
}
