/*
 * Diagram element that can never be selected and reports four sides; its key goes unchanged to
 * DiagramElement3.
 */
package app.model;

public class NonCollapsibleElement extends DiagramElement3 implements Collapsible {

    public NonCollapsibleElement(String key) {
        super(key);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    public int getSideCount() {
        return 4;
    }
}
