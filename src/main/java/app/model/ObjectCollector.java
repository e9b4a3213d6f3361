/*
 * Gathers model nodes during a removal session for a project merger and answers membership queries
 * on them.
 */
package app.model;

import java.util.ArrayList;

class ObjectCollector extends DeleteSession implements RemovalContext, AttachContext {
    /**
     * Created on the first add with room for 20 entries; until then contains returns false for
     * every value.
     */
    private ArrayList items = null;
    final ProjectMerger outer;

    ObjectCollector(ProjectMerger merger) {
        super();
        this.outer = merger;
    }

    public void add(ModelNode2 value) {
        if(this.items == null) {
            this.items = new ArrayList(20);
        }

        this.items.add(value);
    }

    public boolean contains(Object value) {
        return this.items != null && this.items.contains(value);
    }

    /**
     * Always TRUE (sub diagrams of a trashed item go with it); setDeleteSubdiagrams discards its argument.
     */
    public Boolean getDeleteSubdiagrams() {
        return Boolean.TRUE;
    }

    public void setDeleteSubdiagrams(Boolean value) {
    }
}
