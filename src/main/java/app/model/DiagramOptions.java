/*
 * Implements a SelectionFilter that refuses editing, dropping, deletion and visibility for every
 * element, so moving is the only action it can allow. isMovable returns a flag that starts false
 * and changes only through setEnabled. isMovableTo ignores the destination and accepts only when
 * the sink's name is one of three fixed names.
 */
package app.model;

import java.util.Collection;
import java.util.HashSet;

public final class DiagramOptions implements SelectionFilter {
    private final SelectionHandler settings = new SelectionHandler() {};
    private boolean enabled = false;

    public boolean isEditable(ModelNode2 object) {
        return false;
    }

    public boolean isEditableWith(ModelNode2 object, PropertyDescriptor p) {
        return false;
    }

    public boolean isMovableTo(DiagramElement4 destNode, RuleResultSink sink) {
        // The set is rebuilt on each call, so a sink named gridVisible passes and one named width
        // does not.
        Collection allowedProperties = new HashSet();
        allowedProperties.add("name");
        allowedProperties.add("gridVisible");
        allowedProperties.add("maximized");
        if (allowedProperties.contains(sink.getName()))
            return true;
        return false;
    }

    public boolean canDropOn(DiagramElement2 destNode, PropertyDescriptor2 p) {
        return false;
    }

    public boolean isDeletable(DiagramElement4 object) {
        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMovable(DiagramElement4 ref) {
        return enabled;
    }

    public boolean isVisible(ModelNode2 object) {
        return false;
    }

    public SelectionHandler getHandler() {
        return settings;
    }
}
