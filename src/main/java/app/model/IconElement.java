package app.model;

import javax.swing.Icon;

public class IconElement extends ElementDescriptor {

    /**
     * Returns referenced icon.
     *
     * @return referenced icon
     */
    @Override
    public Icon getIcon () {
        // Looked up by key on every call.
        return IconCache.getIcon (IconKeys.IMAGE);
    }
}
