package app.model;

import java.util.ArrayList;

class ObjectCollector extends CollectorBase implements BooleanSource, RemovalContext {
    private ArrayList items = null;
    final ProjectMerger outer;

    ObjectCollector(ProjectMerger merger) {
        super();
        this.outer = merger;
    }

    /**
     * The list is created on the first add with room for 20. Duplicates are kept.
     */
    public void add(Object value) {
        if(this.items == null) {
            this.items = new ArrayList(20);
        }

        this.items.add(value);
    }

    /**
     * False before any add. Matching uses equals.
     */
    public boolean contains(Object value) {
        return this.items != null && this.items.contains(value);
    }

    /**
     * Always TRUE; setValue discards its argument.
     */
    public Boolean getValue() {
        return Boolean.TRUE;
    }

    public void setValue(Boolean value) {
    }
}
