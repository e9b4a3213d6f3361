package app.model;

import javax.swing.Icon;

public class IconElement extends IconProvider {

    /**
     * Returns referenced icon.
     *
     * @return referenced icon
     */
    @Override
    public Icon getIcon () {
        // Looked up by key on every call.
        return Icons.get (IconKeys.IMAGE);
    }
}
