/*
 * Typed wrapper over ElementList3 for WorkItemRecord entries: each method forwards to the base
 * list and casts the result back to WorkItemRecord.
 */
package app.model;

import java.util.Iterator;

public class WorkItemRecordList extends ElementList3 {

    public WorkItemRecordList() {
    }

    public WorkItemRecordList(ElementList3 iprovider) {
        super(iprovider);
    }

    public boolean add(WorkItemRecord t) {
        return super.add(t);
    }

    /**
     * addAt forwards to the base insert, while insertAt below forwards to moveTo.
     */
    public boolean addAt(WorkItemRecord t, int i) {
        return super.insert(t, i);
    }

    public WorkItemRecord get(int i) {
        return (WorkItemRecord) super.get(i);
    }

    public WorkItemRecord getByName(String name) {
        return (WorkItemRecord) super.getByName(name);
    }

    public WorkItemRecord removeByName(String s) {
        return (WorkItemRecord) super.removeByName(s);
    }

    public int indexOf(WorkItemRecord t) {
        return super.indexOf(t);
    }

    public boolean insertAt(WorkItemRecord t, int i) {
        return super.moveTo(t, i);
    }

    /**
     * Copies the base elements into a new WorkItemRecord array. Returns null, not an empty array,
     * when the base has no elements, and System.arraycopy throws ArrayStoreException if any
     * element is not a WorkItemRecord.
     */
    public WorkItemRecord[] toArray() {
        ModelNode2[] mon = getElements();
        if (mon != null) {
            WorkItemRecord[] t = new WorkItemRecord[mon.length];
            System.arraycopy(mon, 0, t, 0, mon.length);
            return t;
        } else
            return null;
    }

    public Iterator iterator() {
        return super.iterator();
    }
}
