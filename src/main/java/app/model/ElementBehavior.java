package app.model;

/**
 * How an element behaves under editing: editable unless a subclass says otherwise
 * (ReadOnlyElement).
 */
public class ElementBehavior {
    public boolean isEditable() {
        return true;
    }
}
