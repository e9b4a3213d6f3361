/*
 * Wrapper that exposes a DiagramBase2 element's line style, line width and fill style as ints;
 * each setter calls checkWritable before changing the element, and each getter reads the element
 * directly.
 */
package app.model;

public class PropertyWrapper2
        extends ItemWrapper
        implements DiagramElementTypes {

    /**
     * The referenced element.
     */
    protected final DiagramBase2 element;

    public PropertyWrapper2(DiagramElement4 element) {
        super();

        // super() receives no element, so this cast field is what getDelegate returns; an argument
        // that is not a DiagramBase2 throws ClassCastException.
        this.element = (DiagramBase2) element;
    }

    @Override
    public DiagramElement4 getDelegate() {
        return element;
    }

    /**
     * Shape style is stored as the element's line style.
     */
    public void setShapeStyle(int shapeStyle) {
        checkWritable();
        element.setLineStyle(shapeStyle);
    }

    public int getShapeStyle() {
        return element.getLineStyle();
    }

    public void setLineWidth(int lineWidth) {
        checkWritable();
        element.setLineWidth(lineWidth);
    }

    public int getLineWidth() {
        return element.getLineWidth();
    }

    public void setFillStyle(int fillStyle) {
        checkWritable();
        element.setFillStyle(fillStyle);
    }

    public int getFillStyle() {
        return element.getFillStyle();
    }
}
