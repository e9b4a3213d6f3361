package app.model;

public class PropertyWrapper2
        extends AbstractEditorItem
        implements DiagramElementTypes {

    /**
     * The referenced element.
     */
    protected final StyledShapeElement element;

    public PropertyWrapper2(DiagramElement4 element) {
        super(element);

        // The element must be a StyledShapeElement, or this cast fails during construction.
        this.element = (StyledShapeElement) element;
    }

    @Override
    public DiagramElement4 getModelElement() {
        return element;
    }

    public void setShapeStyle(int shapeStyle) {
        // prepareChange runs before every setter writes, even when the new value equals the old
        // one.
        prepareChange();
        element.setShapeStyle(shapeStyle);
    }

    public int getShapeStyle() {
        return element.getShapeStyle();
    }

    public void setLineWidth(int lineWidth) {
        prepareChange();
        element.setLineWidth(lineWidth);
    }

    public int getLineWidth() {
        return element.getLineWidth();
    }

    public void setFillStyle(int fillStyle) {
        prepareChange();
        element.setFillStyle(fillStyle);
    }

    public int getFillStyle() {
        return element.getFillStyle();
    }
}
