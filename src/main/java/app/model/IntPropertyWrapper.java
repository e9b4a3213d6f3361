/*
 * Exposes a diagram element's integer layout settings through LayoutProperties; getters read the
 * element directly and each setter calls beginEdit before changing it.
 */
package app.model;

public class IntPropertyWrapper
    extends PropertyWrapperBase
    implements LayoutProperties {
    /**
     * The constructor argument, kept with its narrower AbstractFeatureElement type for the layout
     * calls.
     */
    protected final AbstractFeatureElement element;

    public IntPropertyWrapper(DiagramElement2 aElement) {
        super(aElement);
        // Any element that is not an AbstractFeatureElement throws ClassCastException here, after
        // super has already run.
        element = (AbstractFeatureElement)aElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }

    public void setColumnWidth(int columnWidth) {
        // beginEdit precedes the change in every setter, and a new setter should keep the same
        // order. Values pass through unchecked, so zero or negative numbers reach the element as
        // given.
        beginEdit();
        element.setColumnWidth(columnWidth);
    }

    public int getColumnWidth() {
        return element.getColumnWidth();
    }

    public void setRowHeight(int rowHeight) {
        beginEdit();
        element.setRowHeight(rowHeight);
    }

    public int getRowHeight() {
        return element.getRowHeight();
    }

    public void setLeftMargin(int leftMargin) {
        beginEdit();
        element.setLeftMargin(leftMargin);
    }

    public int getLeftMargin() {
        return element.getLeftMargin();
    }

    public void setRightMargin(int rightMargin) {
        beginEdit();
        element.setRightMargin(rightMargin);
    }

    public int getRightMargin() {
        return element.getRightMargin();
    }

    public void setTopMargin(int topMargin) {
        beginEdit();
        element.setTopMargin(topMargin);
    }

    public int getTopMargin() {
        return element.getTopMargin();
    }

    public void setBottomMargin(int bottomMargin) {
        beginEdit();
        element.setBottomMargin(bottomMargin);
    }

    public int getBottomMargin() {
        return element.getBottomMargin();
    }

    public void setIndent(int indent) {
        beginEdit();
        element.setIndent(indent);
    }

    public int getIndent() {
        return element.getIndent();
    }

    public void setSpacing(int spacing) {
        beginEdit();
        element.setSpacing(spacing);
    }

    public int getSpacing() {
        return element.getSpacing();
    }

    public void setPadding(int padding) {
        beginEdit();
        element.setPadding(padding);
    }

    public int getPadding() {
        return element.getPadding();
    }

    public void setBorderWidth(int borderWidth) {
        beginEdit();
        element.setBorderWidth(borderWidth);
    }

    public int getBorderWidth() {
        return element.getBorderWidth();
    }
}
