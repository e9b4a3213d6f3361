package app.model;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Turns string keys into objects. The constructor indexes every project tree element by name.
 * Between startCollecting and finishCollecting, each addFromKey call resolves a key prefixed "M "
 * through that index, or one prefixed "D " through the diagram container, and queues any match.
 * finishCollecting then publishes the queue as an array for getCollected.
 */
class SelectionCollector implements CollectorSink {
  final SelectionOwner owner;
  private UmlProject dataSource;
  
  private Hashtable itemsByKey;
  private ArrayList pendingItems;
  private Object[] collected;
  
  public SelectionCollector(SelectionOwner owner, UmlProject dataSource) {
    this.owner = owner;
    // Filled once, here; items sharing a name keep only the last one put, and a null name makes
    // Hashtable throw.
    this.itemsByKey = new Hashtable(5000);
    this.dataSource = dataSource;
    
    // Cache all model items by key for fast lookup
    Iterator iter = this.dataSource.getChangeTracker().treeElements();
    if (iter != null) {
      while (iter.hasNext()) {
        ModelItem3 item = (ModelItem3) iter.next();
        itemsByKey.put(item.getName(), item);
      }
    }
  }
  
  public void startCollecting() {
    pendingItems = new ArrayList(100);
  }
  
  public Object[] getCollected() {
    return collected;
  }
  
  public void finishCollecting() {
    // An empty or absent queue leaves collected unchanged, so getCollected may return a previous
    // run's array, or null.
    if (pendingItems != null && !pendingItems.isEmpty()) {
      collected = pendingItems.toArray();
      pendingItems = null;
    }
  }
  
  /**
   * Called before startCollecting or after a publishing finishCollecting, a matching key throws
   * NullPointerException because pendingItems is null.
   */
  @Override
  public void addFromKey(String key) {
    // Parse key to find and select the corresponding object
    if (key.startsWith("M ")) {
      // Model element
      String modelKey = AddressUtil.decode(key.substring("M ".length()));
      if (modelKey != null) {
        Object obj = itemsByKey.get(modelKey);
        if (obj instanceof ModelItem3) {
          pendingItems.add(obj);
        }
      }
    } else if (key.startsWith("D ")) {
      // Diagram element
      String smIDKey = key.substring("D ".length());
      DiagramElement2 smIDObj = dataSource.getDiagramContainer().findElement(smIDKey);
      if (smIDObj != null) {
        pendingItems.add(smIDObj);
      }
    }
  }
  
  @Override
  public boolean isEnabled() {
    return true;
  }
}
