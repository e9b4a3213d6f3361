/*
 * Keeps two kinds of per-item counts for timeline items. usageCounts holds a countdown that starts
 * at each item's initial count, read by getUsage and lowered by decrementUsage. typeCounts holds a
 * registration count under each item and, under Integer type keys, the set of items registered for
 * that type. registerUsage, getTypeUsage and hasUsageOfType work on that second map. usageCounts
 * has no initializer, so it must hold a map before decrementUsage or getUsage is called, or they
 * throw NullPointerException.
 */
package app.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObjectUsageCounter
{
  float minX = -1.0F;
  float minY = -1.0F;
  float width;
  float height;
  float scale;
  FigureElement bounds = null;
  Map usageCounts;
  // holds per-item counts keyed by item and item sets keyed by type
  Map typeCounts = new HashMap();
  public TimelineLayout owner;

  protected ObjectUsageCounter()
  {
  }

  public int decrementUsage(TimelineItem item)
  {
    Integer usage;
    // Items whose initial count is 1 always report 1 and never get a map entry.
    if (item.getInitialCount() == 1)
      return 1;
    usage = (Integer)this.usageCounts.get(item);
    if (usage == null)
      usage = new Integer(item.getInitialCount());
    // The stored value keeps going down, but the returned value stops at 1. For initial count 3,
    // calls return 2, 1, 1 while the stored value becomes 2, 1, 0.
    usage = new Integer(usage.intValue() - 1);
    this.usageCounts.put(item, usage);
    if (usage.intValue() < 1)
      usage = 1;
    return usage.intValue();
  }

  public int getUsage(TimelineItem item)
  {
    Integer usage = null;
    Object result;
    usage = (Integer)this.usageCounts.get(item);
    // An item that has never been decremented reports its initial count.
    if (usage == null)
      result = new Integer(item.getInitialCount());
    else
      result = usage;
    return ((Integer)result).intValue();
  }
    
    public int registerUsage(TimelineItem TimelineItem, int type) {
    	// The first registration stores 1, and each later one adds 1 to the count.
    	Integer usage = (Integer)typeCounts.get(TimelineItem);
    	if (usage == null) {
    		usage = new Integer(1);
    	}
    	else {
    		usage = new Integer(usage.intValue() + 1);
    	}
    	typeCounts.put(TimelineItem, usage);
    	
    	Integer theKey = new Integer(type);
    	Set set = (Set)typeCounts.get(theKey);
    	if (set == null) {
    		set = new HashSet();
    		typeCounts.put(theKey, set);
    	}
    	// Sets ignore duplicates, so registering the same item twice for one type keeps it once in
    	// the set but still raises its count.
    	set.add(TimelineItem);
    	
    	return usage.intValue();
    }
    
    public int getTypeUsage(TimelineItem TimelineItem) {
    	Integer usage = (Integer)typeCounts.get(TimelineItem);
    	// An item that was never registered reports 0.
    	if (usage == null)
    		usage = new Integer(0);
    	return usage.intValue();
    }
    
    public boolean hasUsageOfType(TimelineItem TimelineItem, int type) {
    	Integer theKey = new Integer(type);
    	Set set = (Set)typeCounts.get(theKey);
    	if (set != null) {
    		return set.contains(TimelineItem);
    	}
    	else {
    		return false;
    	}
    }
}
