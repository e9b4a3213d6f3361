/*
 * Descriptor returning the cached icon for the SE rectangle shape key.
 */
package app.model;

import javax.swing.Icon;

public class SERectangleShapeElement extends ElementDescriptor {
    @Override
    public Icon getIcon() {
        return IconCache.getIcon(IconKeys.SE_RECTANGLE_SHAPE);
    }
}
