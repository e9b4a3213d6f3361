/*
 * Exposes a PriorityListElement node through ModelElementHolder objects. The constructor casts the
 * node once; each method then converts argument facades into nodes with getModel2 and wraps
 * returned nodes with create. Every mutating method calls checkModifiable first. Children are
 * handled by the PMPriority type, while setPriority and getPrimaryPriority work on the node's
 * single pmPriority reference.
 */
package app.model;

import java.util.Iterator;

public class PriorityFacade extends ModelElement48 implements ModelObject
{
    protected final PriorityListElement owner;
    
    public PriorityFacade(ModelNode2 node) {
        owner = (PriorityListElement)node;
    }
    
    @Override
    public ModelNode2 getModel2() {
        return owner;
    }
    
    public void addPriority(ModelElementHolder priority) {
        checkModifiable();
        // The argument must be a ModelElement48, or the cast throws ClassCastException before the
        // node changes.
        owner.addChild(((ModelElement48)priority).getModel2());
    }
    
    public void removePriority(ModelElementHolder priority) {
        checkModifiable();
        owner.removeChild(((ModelElement48)priority).getModel2());
    }
    
    public ModelElementHolder getPriority(int n) {
        return (ModelElementHolder)create(owner.getChild("PMPriority", n));
    }
    
    public void removePriority(int n) {
        checkModifiable();
        // The n-th PMPriority child is looked up first and then removed through the object
        // overload, so checkModifiable runs twice.
        removePriority(getPriority(n));
    }
    
    public void addPriorities(ModelElementHolder[] array) {
        checkModifiable();
        ElementList3 list = new ElementList3();
        // A null array counts as empty, so the node receives an empty list.
        int n = (array == null) ? 0 : array.length;
        for (int i = 0; i < n; ++i) {
            list.add(((ModelElement48)array[i]).getModel2());
        }
        // All collected nodes reach the owner in one setChildren call.
        owner.setChildren(list);
    }
    
    public int getPriorityCount() {
        return owner.countChildren("PMPriority");
    }
    
    public Iterator priorityIterator() {
        return new ElementIterator(owner.childIteratorOfType("PMPriority"));
    }
    
    public ModelElementHolder[] getPriorities() {
        ModelNode2[] nodes = owner.getChildArrayOfType("PMPriority");
        // Returns null rather than an empty array when the node reports no child array.
        if (nodes == null) {
            return null;
        }
        int n = nodes.length;
        ModelElementHolder[] array = new ModelElementHolder[n];
        for (int i = 0; i < n; ++i) {
            array[i] = (ModelElementHolder)create(nodes[i]);
        }
        return array;
    }
    
    public ModelElementHolder newPriority() {
        checkModifiable();
        return (ModelElementHolder)create(owner.createChild("PMPriority"));
    }
    
    public ModelElementHolder getPriorityByName(String s) {
        return (ModelElementHolder)create(owner.findChild("PMPriority", s));
    }
    
	public void setPriority(ModelElementHolder priority) {
        checkModifiable();
        if (priority != null) {
            // A non-null argument must be a ClassifierReferenceImpl whose wrapped element becomes
            // the reference; null clears it.
            owner.setPmPriority(((ClassifierReferenceImpl)priority).element);
        }
        else {
            owner.setPmPriority((PmPriority)null);
        }
    }
    
	public ModelElementHolder getPrimaryPriority() {
        return (ModelElementHolder)create(owner.getPmPriority());
    }
}
