package app.model;

import java.util.Iterator;
import java.util.Stack;

/**
 * Object used to remember a list of recent ER/win imports.
 *
 */
public class RecentImportList
extends RecentHistory
{
    /**
     * The model notification event indicating an model has been added
     * to the list.
     * 
     */
    public static final String recentAddedEvent = 
        "RecentImportERWinAdded";
    /**
     * The model notification event indicating an model has been removed
     * from the list.
     * 
     */
    public static final String recentRemovedEvent = 
        "RecentImportERWinRemoved";
    /**
     * Index 0 holds the oldest pathname and the top holds the newest.
     */
    private Stack recentImports = 
        new Stack();
    /**
     * Array view of the stack, rebuilt only when cacheDirty is set. Callers get this same array,
     * not a copy.
     */
    private String [] recentCache = null;
    private boolean cacheDirty = true;
    
    /**
     * Adds the pathname to the top of the recently used list.<p>
     * An existing entry is moved to the top; otherwise the oldest
     * pathname is purged once the list holds five entries.
     *
     * @param pathname absolute pathname of the file to add to the list.
     */
    public void addRecent(String pathname)
    {
        // A pathname already in the list is only moved to the top, so it never counts toward the
        // five-entry limit.
        if(recentImports.contains(pathname))
        {
            recentImports.remove(pathname);
        }
        else if(recentImports.size()==5)
        {
            // Index 0 is the bottom of the stack, so the oldest entry is dropped. Example: with
            // five entries, adding a sixth pathname removes the first one added.
            recentImports.remove(0);
        }
        recentImports.push(pathname);
        cacheDirty = true;
        // Added events carry the pathname as the third argument, removed events as the second.
        fireChange(recentAddedEvent, 
                          null, 
                          pathname);
    }
    
    /**
     * Removes the pathname from the recently used list.
     *
     * @param pathname absolute pathname of the file to remove from the list.
     */
    public void removeRecent(String pathname)
    {
        if(recentImports.remove(pathname))
        {
            cacheDirty = true;
            fireChange(recentRemovedEvent, 
                          pathname, 
                          null);
        }
    }

    /**
     * Verifies if the pathname was added to the recently used list.
     *
     * @param pathname absolute pathname of the file to look for.
     */
    public boolean containsRecent(String pathname)
    {
        refreshCache();
        return recentImports.contains(pathname);
    }
    /**
     * Returns the number of most recently used pathnames.
     *
     * @return number of items in the recently used stack.
     */
    public int getRecentCount()
    {
        refreshCache();
        return recentCache==null?0:recentCache.length;
    }
    /**
     * Returns the list of most recently used pathnames.
     *
     * @return null or the array of pathnames
     */
    public String[] getRecentImports()
    {
        refreshCache();
        return recentCache;
    }

    private void refreshCache()
    {
        if(cacheDirty)
        {
            cacheDirty = false;
            recentCache = 
                new String[recentImports.size()];
            // Copies in stack order, so element 0 is the oldest and the last element is the
            // newest.
            recentImports.toArray(recentCache);
        }
    }

    /**
     * Saves the list as child nodes of the given node.
     */
    @Override
    public void writeTo(DataNode nodeUtil)
    {
        DataNode node = 
            nodeUtil.addChild("RecentImportERWin");
        String [] cache = null;

        refreshCache();
        cache = recentCache;
        
        {
            int count = 
                cache==null?0:cache.length;
            // Writes oldest first. loadState appends in file order, which restores the same stack
            // order.
            for(int i=0;i<count;i++)
            {
                String value = cache[i];
                DataNode tmp = node.addChild(
                    "content");
                tmp.setAttribute("value", value);
            }
        }
    }

    /**
     * Loads the list from the child nodes of the given node.
     */
    @Override
    public void readFrom(DataNode nodeUtil)
    {
        DataNode childNode = nodeUtil.getChild("RecentImportERWin", 0);

        if(childNode!=null)
        {
            Iterator i = 
                childNode.getChildren("content");

            if(i!=null && i.hasNext())
            {
                while(i.hasNext())
                {
                    String value = null;
                    DataNode next = (DataNode)i.next();

                    if(next!=null)
                    {
                        // A child without a value attribute gives null, and that null is still
                        // added.
                        value = next.getAttribute("value", (String)null);
                    }

                    // Appends to any existing entries without the five-entry cap or the duplicate
                    // check.
                    recentImports.add(value);
                }

                cacheDirty = true;
            }
        }
    }
}
