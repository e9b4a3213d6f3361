/*
 * Pairs a diagram element with a visibility flag. The flag starts true and can be changed freely;
 * the owner is set only at construction.
 */
package app.model;

public class VisibilityHolder {
    private boolean visible = true;
    private DiagramElement2 owner;

    public VisibilityHolder(DiagramElement2 owner) {
        this.owner = owner;
    }

    public DiagramElement2 getOwner() {
        return owner;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
