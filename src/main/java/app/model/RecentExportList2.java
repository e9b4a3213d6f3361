package app.model;

import java.util.Iterator;
import java.util.Stack;

/**
 * As files are exported in XPDL format, the filenames are added to the
 * history. The maximum number of recent exports is 5.
 */
public class RecentExportList2 extends RecentHistory {

    /**
     * Event fired when a new export is added
     */
    public static final String ADDED_EVENT = "RecentExportXPDLAdded";

    /**
     * Event fired when a previous export is removed.
     */
    public static final String REMOVED_EVENT = "RecentExportXPDLRemoved";

    /**
     * Holds the export filenames
     */
    private Stack recentItems = new Stack();

    /**
     * Snapshot of recentItems, rebuilt only when dirty is set.
     */
    private String [] itemsCache = null;

    /**
     * Starts true, so the first read builds the snapshot even for an empty list.
     */
    private boolean dirty = true;

    /**
     * Construct a empty history of recent exports.
     */
    public RecentExportList2(){

        super();
    }

    /**
     * Add the specified filename to the list of recent exports
     * filenames. If the item is found, it receives the most recent
     * modification status. The list itself is reduced to 5 items
     * maximum.
     */
    public void add(String filename){

        // A name already present moves to the top instead of appearing twice; only a new name can
        // evict, so re-adding never shrinks the list. On a raw Stack, remove(0) takes the int
        // index, so it drops the bottom, oldest entry.
        if(recentItems.contains (filename)){

            this.recentItems.remove (filename);
        }
        else{
            // what is the size of the list?

            if(recentItems.size () == 5){

                // drop the oldest entry

                this.recentItems.remove (0);
            }
        }

        // push appends at the end, so the array order runs oldest to newest.
        this.recentItems.push (filename);
        dirty = true;

        fireChange(ADDED_EVENT, null, filename);
    }

    /**
     * Removes the specified filename from the list. If the filename is
     * not present in the list of exports, no action is taken.
     */
    public void remove(String filename){
        
        // Stack.remove returns false when the name is absent, so nothing is marked stale and no
        // event fires.
        if(recentItems.remove (filename)) {
            dirty = true;
            fireChange(REMOVED_EVENT, filename, null);
        }
    }

    /**
     * Determines if the filename pointed at by the String argument is
     * contained in the recent export history.
     */
    public boolean contains(String filename){

        refreshCache ();
        // The stack is checked directly; the refresh only brings the snapshot up to date.
        return recentItems.contains (filename);
    }

    public int size(){

        refreshCache ();

        return itemsCache == null ? 0 : itemsCache.length;
    }

    /**
     * Returns a new array of the filenames in the stored recent export
     * list. If no filenames are contained in the export list, this
     * method returns a zero-length String array.
     */
    public String [] getItems(){

        refreshCache ();
        // The cached array itself is returned, and the same instance comes back until the list
        // changes.
        return itemsCache;
    }

    /**
     * Updates the cache of items to reflect the stack of items.
     */
    private void refreshCache(){

        if(dirty){
            dirty = false;
            itemsCache = new String [recentItems.size ()];
            // An exactly sized array is filled in stack order, bottom first.
            recentItems.toArray (itemsCache);
        }
    }

    /**
     * Write the contents of the recent export list to the input
     * parameter node. A recent export node (child) is added to the
     * prefs node provided by the caller of this method.
     *
     * @param prefs The base prefs node for the current user.
     */
    @Override
    public void writeTo(DataNode prefs){

        DataNode newChild = prefs.addChild("RecentExportXPDL");

        // update the itemsCache, if necessary

        refreshCache ();

        int size = itemsCache == null ? 0 : itemsCache.length;

        // add each recent export value to the new branch

        for(int j=0; j<size; ++j){

            String token = itemsCache [j];

            DataNode recentFileEntry = newChild.addChild("content");

            // Entries are written oldest first; readState appends them in that order, so the
            // newest stays on top.
            recentFileEntry.setAttribute("value", token);
        }
    }

    /**
     * Reads the contained information for the recent export
     * filenames from the given node.
     *
     * @param prefs The base node for this user.
     */
    @Override
    public void readFrom(DataNode prefs){

        DataNode userBranch = prefs.getChild("RecentExportXPDL", 0);

        if(userBranch != null){

            // iterate over the recent file nodes
            Iterator nIterator = userBranch.getChildren("content");

            if(nIterator != null && nIterator.hasNext ()){

                while (nIterator.hasNext ())
                {
                    String vToken = null;

                    DataNode f = (DataNode) nIterator.next ();

                    if (f != null)
                        vToken = f.getAttribute ("value", (String) null);

                    // Read entries are appended to the current contents without the size limit or
                    // the duplicate check that add applies.
                    recentItems.add (vToken);
                }

                // The snapshot is marked stale only when at least one entry was read.
                this.dirty = true;
            }
        }
    }
}
