/*
 * Keeps the most recently reversed DDL names, at most five through addRecentDdl, plus the last
 * chosen database and the last chosen DDLs. Each setter fires a change event. The recent list
 * lives in a stack and is exposed through a lazily rebuilt array. writeTo and readFrom store all
 * three values as child nodes carrying a value attribute.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * 目标生成ddl历史记录.
 */

public class ReverseDdlSettings
    extends RecentHistory
{
    /**
     * Add a ddl to recent reversed ddl setting.
     */

    public static final String ADDED_EVENT = "RecentReversedDDLAdded";

    /**
     * Remove a ddl to recent reversed ddl setting.
     */

    public static final String REMOVED_EVENT = "RecentReversedDDLRemoved";

    /**
     * Specifies the XML tag of the last selected database.
     */

    public static final String LAST_DATABASE_KEY = "LastSelectedDatabase";

    /**
     * Specifies the XML tag of the last reversed ddls.
     */

    public static final String LAST_DDLS_KEY = "LastReversedDDLs";
       
    /**
     * Oldest entry at index 0, newest at the top; addRecentDdl keeps it at five or fewer, but
     * readFrom can add more.
     */
    private Stack recentDdls = new Stack();
    private String[] recentDdlArray = null;
    /**
     * Set by every change to recentDdls; while true, the next read rebuilds recentDdlArray.
     */
    private boolean recentDirty = true;

    private String lastDatabase = "";
    private String[] lastDdls = null;
  
    /**
     * Adds the specified ddl to end of this settings.
     */

    public void addRecentDdl( String ddl )
    {
        // A known ddl is moved to the end instead of duplicated, and a new one evicts the oldest
        // when five are held. Example: [a,b,c,d,e] plus f gives [b,c,d,e,f], while [a,b,c,d,e]
        // plus c gives [a,b,d,e,c].
        if( recentDdls.contains(ddl) )
            recentDdls.remove(ddl);
        else if( recentDdls.size() == 5 )
            recentDdls.remove(0);
        recentDdls.push( ddl );
        recentDirty = true;
        fireChange(ADDED_EVENT, null, ddl);
    }

    /**
     * Removes the specified ddl from this settings.
     */

    public void removeRecentDdl( String ddl )
    {
        // The event fires only if the ddl was actually present.
        if( recentDdls.remove(ddl) )
        {
            recentDirty = true;
            fireChange(REMOVED_EVENT, ddl, null);
        }
    }

    /**
     * Returns true if the specified ddl is recorded; returns false
     * otherwise.
     */

    public boolean containsRecentDdl( String ddl )
    {
        refreshRecentCache();
        return recentDdls.contains(ddl);
    }

    /**
     * Returns the count of recorded ddls.
     */

    public int getRecentDdlCount()
    {
        refreshRecentCache();
        return recentDdlArray == null ? 0 : recentDdlArray.length;
    }

    /**
     * Returns all recorded ddls.
     */

    public String[] getRecentDdls()
    {
        refreshRecentCache();
        // The same array instance is returned until the next change, so callers share it.
        return recentDdlArray;
    }

    /**
     * Copies the stack oldest first, and only when something changed since the last copy.
     */
    private void refreshRecentCache()
    {
        if( recentDirty )
        {
            recentDirty = false;
            recentDdlArray = new String[recentDdls.size()];
            recentDdls.toArray(recentDdlArray);
        }
    }

    /**
     * Sets the last selected database.
     */

    public void setLastDatabase( String database )
    {
    	String old = lastDatabase;
        lastDatabase = database;
        fireChange(LAST_DATABASE_KEY, old, lastDatabase);
    }

    /**
     * Returns the last selected database.
     */

    public String getLastDatabase()
    {
        return lastDatabase;
    }

    /**
     * Sets the last selected ddls.
     */

    public void setLastDdls( String[] ddls )
    {
    	String[] old = lastDdls;
        lastDdls = ddls;
        fireChange(LAST_DDLS_KEY, old, lastDdls);
    }

    /**
     * Returns the last selected ddls.
     */

    public String[] getLastDdls()
    {
        return lastDdls;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public void writeTo( DataNode settings )
    {
        // Recent ddls are written oldest first, and readFrom restores that order. The database
        // node is always written, the last-ddls node only when non-null.
        DataNode node = settings.addChild("RecentReversedDDL");
        refreshRecentCache();
        String[] cache = recentDdlArray;
        int capacity = cache==null ? 0 : cache.length;
        for( int i=0; i < capacity; i++ )
        {
            String ddl = cache[i];
            DataNode field = node.addChild("content");
            field.setAttribute("value", ddl);
        }
        String lastDb = lastDatabase;
        node = settings.addChild(LAST_DATABASE_KEY);
        node.setAttribute("value", lastDb);
        String[] lastDdl = lastDdls;
        if( lastDdl != null )
        {
            node = settings.addChild(LAST_DDLS_KEY);
            for (String element : lastDdl) {
				String ddl = element;
				DataNode field = node.addChild("content");
				field.setAttribute("value", ddl);
			}
        }
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public void readFrom( DataNode settings )
    {
        // Read values are appended to whatever is already held, with no five-entry limit; a
        // missing attribute adds null, and no change events fire while reading.
        DataNode node = settings.getChild("RecentReversedDDL", 0);
        if( node != null )
        {
            Iterator iterator = node.getChildren("content");
            if( iterator != null && iterator.hasNext() )
            {
                while( iterator.hasNext() )
                {
                    String ddl = null;
                    DataNode field = (DataNode)iterator.next();
                    if( field != null )
                        ddl = field.getAttribute("value", (String)null);
                    recentDdls.add(ddl);
                }
                recentDirty = true;
            }
        }
        String db = lastDatabase;
        node = settings.getChild(LAST_DATABASE_KEY, 0);
        // A missing node or attribute keeps the current database.
        if( node != null )
            db = node.getAttribute("value", lastDatabase);
        lastDatabase = db;
        node = settings.getChild(LAST_DDLS_KEY, 0);
        if( node != null )
        {
            ArrayList ddls = new ArrayList();
            Iterator iterator = node.getChildren("content");
            if( iterator != null && iterator.hasNext() )
            {
                while( iterator.hasNext() )
                {
                    String ddl = null;
                    DataNode field = (DataNode)iterator.next();
                    if( field != null )
                        ddl = field.getAttribute("value", (String)null);
                    ddls.add(ddl);
                }
            }
            // Fills the array in stored order; an empty node gives a zero-length array, while a
            // missing node keeps the current value.
            lastDdls = new String[ddls.size()];
            for( int i=ddls.size()-1; i>=0; i-- )
                lastDdls[i] = (String)ddls.get(i);
        }
    }
}
