/*
 * Groups model items into three independent ordered lists: the first holds GroupEntry objects and
 * the other two hold GroupElement objects. A kind number and an owner are stored alongside them.
 * Each list is created empty in the constructor, kept private, and reached only through its typed
 * add, remove, get, count, iterator and array methods, so every element read back has the type it
 * was added with. The list methods never read the owner or the kind.
 */
package app.model;

import java.util.Iterator;
import java.util.Vector;

public class ModelElementGroup {
    /**
     * These are the same values as ElementModel's KIND constants. setKind stores any int without
     * checking it against these three.
     */
    public final static int KIND_FIRST = 0;
    public final static int KIND_SECOND = 1;
    public final static int KIND_THIRD = 2;

    private int kind;
    /**
     * Vector synchronizes each single call, but a sequence such as count then get is not atomic
     * across threads.
     */
    private Vector firstItems;
    private Vector secondItems;
    private GroupElement owner;
    private Vector thirdItems;
    
    /**
     * All three lists are created here, so no list method ever sees a null list.
     */
    public ModelElementGroup(int kind) {
    		setKind(kind);
    		setFirstItemList(new Vector());
    		setSecondItemList(new Vector());
    		setThirdItemList(new Vector());
    }

    public void setKind(int kind) {this.kind = kind;}
    public int getKind() {return kind;}
    
    private void setFirstItemList(Vector items) {this.firstItems = items;}
    private Vector firstItemList() {return this.firstItems;}
    
    public void addFirstItem(GroupEntry item) {
    	// Duplicates and null are accepted, and the list keeps insertion order.
    	firstItemList().add(item);
    }
    
    public void removeFirstItem(GroupEntry item) {
    	// Vector.remove takes out only the first entry equal to the item and does nothing if none
    	// matches.
    	firstItemList().remove(item);
    }
    
    public GroupEntry getFirstItem(int index) {
    	// An index outside 0 to count minus one throws ArrayIndexOutOfBoundsException. The cast
    	// holds because only addFirstItem fills this list.
    	return (GroupEntry) firstItemList().get(index);
    }
    
    public int countFirstItems() {
    	return firstItemList().size();
    }
    
    public Iterator iterateFirstItems() {
    	// The iterator is fail-fast: adding or removing through this group while iterating makes
    	// the next step throw ConcurrentModificationException.
    	return firstItemList().iterator();
    }
    
    public GroupEntry[] toFirstItemArray() {
    	Vector items = firstItemList();
    	// The array is sized to the current count, so toArray fills it in place. For example, 3
    	// items fill a new 3-slot array, and an empty list gives a zero-length array. Writing into
    	// the returned array does not change the list.
    	GroupEntry[] array = new GroupEntry[items.size()];
    	items.toArray(array);
    	return array;
    }

    private void setSecondItemList(Vector items) {this.secondItems = items;}
    private Vector secondItemList() {return this.secondItems;}
    
    /**
     * The second and third lists hold the same type but are separate, so an item added to one
     * never appears in the other's count or iterator.
     */
    public void addSecondItem(GroupElement item) {
    	secondItemList().add(item);
    }
    
    public void removeSecondItem(GroupElement item) {
    	secondItemList().remove(item);
    }
    
    public GroupElement getSecondItem(int index) {
    	return (GroupElement) secondItemList().get(index);
    }
    
    public int countSecondItems() {
    	return secondItemList().size();
    }
    
    public Iterator iterateSecondItems() {
    	return secondItemList().iterator();
    }
    
    public GroupElement[] toSecondItemArray() {
    	Vector items = secondItemList();
    	GroupElement[] array = new GroupElement[items.size()];
    	items.toArray(array);
    	return array;
    }

    /**
     * The owner is only stored here; adding or removing items neither sets nor checks it.
     */
    public void setOwner(GroupElement owner) {this.owner = owner;}
    public GroupElement getOwner() {return owner;}
    
    private void setThirdItemList(Vector items) {this.thirdItems = items;}
    private Vector thirdItemList() {return this.thirdItems;}
    
    public void addThirdItem(GroupElement item) {
    	thirdItemList().add(item);
    }
    
    public void removeThirdItem(GroupElement item) {
    	thirdItemList().remove(item);
    }
    
    public GroupElement getThirdItem(int index) {
    	return (GroupElement) thirdItemList().get(index);
    }
    
    public int countThirdItems() {
    	return thirdItemList().size();
    }
    
    public Iterator iterateThirdItems() {
    	return thirdItemList().iterator();
    }
    
    public GroupElement[] toThirdItemArray() {
    	Vector items = thirdItemList();
    	GroupElement[] array = new GroupElement[items.size()];
    	items.toArray(array);
    	return array;
    }
}
