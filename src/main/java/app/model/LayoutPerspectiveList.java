package app.model;

import java.util.ArrayList;

/**
 * The layout perspectives in the order added, with the id of the current one and whether that
 * choice was changed since it was last cleared.
 */
public class LayoutPerspectiveList extends ArrayList<LayoutPerspective> {
    private String currentPerspectiveId;
    private boolean changed;

    public void setCurrentPerspectiveId(String id) {
        currentPerspectiveId = id;
        changed = true;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * The perspective with the current id, null when the list has none.
     */
    public LayoutPerspective getCurrentPerspective() {
        for (LayoutPerspective perspective : this) {
            if (perspective.getId() != null && perspective.getId().equals(currentPerspectiveId)) {
                return perspective;
            }
        }
        return null;
    }
}
