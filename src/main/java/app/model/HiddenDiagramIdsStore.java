/*
 * Takes a snapshot of a diagram's hidden element ids at construction and can write that array back
 * onto a diagram later. apply swaps in the stored array, refreshes the diagram, fires a change
 * event carrying the old and new arrays, and returns true on every path.
 */
package app.model;

public class HiddenDiagramIdsStore {

    final HiddenIdsOwner owner;
    private String[] hiddenIds;

    public HiddenDiagramIdsStore(final HiddenIdsOwner owner, DiagramElement4 diagram) {
        this.owner = owner;
        load(diagram);
    }

    protected void load(DiagramElement4 diagram) {
        setHiddenIds(diagram.getHiddenDiagramElementIds());
    }

    protected void setHiddenIds(String[] hiddenIds) {
        // Keeps the array reference it is given; no copy is made here.
        this.hiddenIds = hiddenIds;
    }

    protected String[] getHiddenIds() {
        return hiddenIds;
    }

    public boolean apply(DiagramElement4 diagram) {
        String[] oldIds = diagram.getHiddenDiagramElementIds();
        String[] newIds = getHiddenIds();
        diagram.setHiddenDiagramElementIds(newIds);
        diagram.refresh();
        diagram.fireChange("_hiddenDiagramElementIds",
                oldIds, newIds);
        return true;
    }
}
