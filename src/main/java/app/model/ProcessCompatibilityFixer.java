/*
 * Element fixer that, after the inherited fixing, adds each shape's offset to its stored position
 * when the static compatibility date is set and sorts before a fixed threshold string. The date is
 * shared by all instances; null skips the shift.
 */
package app.model;

public class ProcessCompatibilityFixer extends ElementFixer {
    private static String compatibilityDate = null;

    public static void setCompatibilityDate(String date) {
        compatibilityDate = date;
    }

    @Override
    protected void fixElement(DataNode node, DiagramElement2 element,
                              DiagramOptions3 options, ImportContext context) {
        super.fixElement(node, element, options, context);
        // shapes saved before 2004-03-09 get their offset added to the stored position
        if (compatibilityDate != null && compatibilityDate.compareTo("20040309") < 0) {
            // The element must be an OffsetShape here. For example, offset (10, 5) and stored
            // position (100, 200) become (110, 205).
            OffsetShape shape = (OffsetShape)element;
            ShapeState state = shape.getShapeState();
            state.setX(shape.getOffsetX() + state.getX());
            state.setY(shape.getOffsetY() + state.getY());
        }
    }
}
