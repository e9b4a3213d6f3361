/*
 * Adapter over an ArchiMateArtifactElement that exposes its show option as an integer layout
 * value. Setting calls checkModifiable first; reading does not.
 */
package app.model;

public class WrappedLayoutView extends ElementBase implements LayoutViewable {

    protected final ArchiMateArtifactElement layoutElement;

    public WrappedLayoutView(DiagramElement2 element) {
        super(element);
        // Any element that is not an ArchiMateArtifactElement fails here with ClassCastException.
        this.layoutElement = (ArchiMateArtifactElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return layoutElement;
    }

    public void setLayoutValue(int value) {
        checkModifiable();
        layoutElement.setShowOption(value);
    }

    public int getLayoutValue() {
        return layoutElement.getShowOption();
    }
}
