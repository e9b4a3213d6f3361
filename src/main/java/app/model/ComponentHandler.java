package app.model;

import java.awt.Component;

/**
 * Told when a tab's component is removed from a ClosableTabbedPane.
 */
interface ComponentHandler {
    void unregisterComponent(Component comp);
}
