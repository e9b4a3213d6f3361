/*
 * Wraps a diagram element that must be a BitmapShapeElement; the constructor's cast throws
 * ClassCastException for any other type.
 */
package app.model;

public class ElementWrapper16 extends ElementWrapperBase implements Presentable {

    protected final BitmapShapeElement element;

    public ElementWrapper16(DiagramElement2 element) {
        super(element);
        this.element = (BitmapShapeElement)element;
    }

    @Override
    public DiagramElement2 getElement() {
        return this.element;
    }

}
