/*
 * Marks an element as never editable: isEditable always returns false.
 */
package app.model;

public class ReadOnlyElement extends ElementBehavior {
    @Override
    public boolean isEditable() {
        return false;
    }
}
