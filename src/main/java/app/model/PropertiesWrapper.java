/*
 * Exposes presentation properties of a DiagramElement2 by forwarding every getter and setter
 * straight to that element. The wrapper therefore keeps no property state of its own, and each
 * change lands on the element at once. The same element is also handed to the base wrapper.
 */
package app.model;

public abstract class PropertiesWrapper extends ElementWrapperBase implements ElementPresentationProperties {

    protected final DiagramElement2 delegate;

    public PropertiesWrapper(DiagramElement2 delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public DiagramElement2 getElement() {
        return delegate;
    }

    /**
     * Selection can only be read through this class; no setSelected is declared here.
     */
    public boolean isSelected() {
        return delegate.isSelected();
    }

    public void setCaption(String caption) {
        delegate.setCaption(caption);
    }

    public String getCaption() {
        return delegate.getCaption();
    }

    public void setVisible(boolean visible) {
        delegate.setVisible(visible);
    }

    public boolean isVisible() {
        return delegate.isVisible();
    }

    public void setLineStyle(int style) {
        delegate.setLineStyle(style);
    }

    public int getLineStyle() {
        return delegate.getLineStyle();
    }

    public void setFillStyle(int style) {
        delegate.setFillStyle(style);
    }

    public int getFillStyle() {
        return delegate.getFillStyle();
    }

    public void setShadow(boolean shadow) {
        delegate.setShadow(shadow);
    }

    public boolean hasShadow() {
        return delegate.hasShadow();
    }

    /**
     * No range check happens here; the value goes to the element as given.
     */
    public void setOpacity(double opacity) {
        delegate.setOpacity(opacity);
    }

    public double getOpacity() {
        return delegate.getOpacity();
    }

    public void setTextSize(int textSize) {
        delegate.setTextSize(textSize);
    }

    public int getTextSize() {
        return delegate.getTextSize();
    }

    public void setBold(boolean bold) {
        delegate.setBold(bold);
    }

    public boolean isBold() {
        return delegate.isBold();
    }
}
