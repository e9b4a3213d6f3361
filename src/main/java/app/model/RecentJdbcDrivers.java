/*
 * Keeps a most-recently-used list of driver strings in a Stack, oldest at index 0 and newest on
 * top; addDriver caps it at ten and announces each add or removal through fireChange. Readers go
 * through refresh(), which rebuilds a cached String array only after a change has set the dirty
 * flag. writeTo and readFrom save and restore the list, oldest first, as content children of a
 * RecentJDBCDriver node.
 */
package app.model;

import java.util.Iterator;
import java.util.Stack;

public class RecentJdbcDrivers
   extends RecentHistory
{
   public static final String DRIVER_ADDED_EVENT = "RecentJDBCDriverAdded";
   public static final String DRIVER_REMOVED_EVENT = "RecentJDBCDriverRemoved";
   private Stack drivers = new Stack();
   private String[] cachedDrivers = null;
   private boolean dirty = true;

   public void addDriver(String driver)
   {
      // A driver already present is moved to the top rather than duplicated, so re-adding never
      // evicts; otherwise, at ten entries, index 0, the oldest, is dropped. Example: with a..j
      // stored, adding k removes a and pushes k.
      if(drivers.contains(driver))
      {
         drivers.remove(driver);
      }
      else if(drivers.size() == 10)
      {
         drivers.remove(0);
      }
      drivers.push(driver);
      dirty = true;
      fireChange(DRIVER_ADDED_EVENT, null, driver);
   }

   public void removeDriver(String driver)
   {
      if(drivers.remove(driver))
      {
         dirty = true;
         fireChange(DRIVER_REMOVED_EVENT, driver, null);
      }
   }

   public boolean containsDriver(String driver)
   {
      refresh();
      return drivers.contains(driver);
   }

   public int getDriverCount()
   {
      refresh();
      return cachedDrivers == null ? 0 : cachedDrivers.length;
   }

   public String[] getDrivers()
   {
      refresh();
      // Returns the shared cached array, the same instance on every call until the next change.
      return cachedDrivers;
   }

   private void refresh()
   {
      if(dirty)
      {
         dirty = false;
         cachedDrivers = new String[drivers.size()];
         drivers.toArray(cachedDrivers);
      }
   }

   @Override
   public void writeTo(DataNode state)
   {
      final DataNode node = state.addChild("RecentJDBCDriver");
      refresh();
      final String[] a = cachedDrivers;
      final int n = a == null ? 0 : a.length;
      for(int i = 0; i < n; ++i)
      {
         final String driver = a[i];
         node.addChild("content").setAttribute("value", driver);
      }
   }

   @Override
   public void readFrom(DataNode state)
   {
      final DataNode container = state.getChild("RecentJDBCDriver", 0);
      if(container != null)
      {
         final Iterator i = container.getChildren("content");
         if(i != null && i.hasNext())
         {
            while(i.hasNext())
            {
               String value = null;
               final DataNode content = (DataNode)i.next();
               if(content != null)
               {
                  value = content.getAttribute("value", (String)null);
               }
               drivers.add(value);
            }
            dirty = true;
         }
      }
   }
}
