package app.model;

public class NonCollapsibleElement extends SelectableElementBase implements Collapsible {

    /**
     * Never selectable; getSideCount is fixed at four.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

    public int getSideCount() {
        return 4;
    }
}
