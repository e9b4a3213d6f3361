/*
 * Keeps a most-recently-used list of keys in a Stack, with the newest at the top, and persists it
 * under a RecentExportDecisionModelToMSWord node. add moves an existing key to the top, or drops
 * the oldest entry when the stack holds exactly five; add and remove fire change events. Readers
 * get an array that is rebuilt only after a change sets dirty.
 */
package app.model;

import java.util.Iterator;
import java.util.Stack;

public class RecentMsWordExportModels extends RecentHistory
{
  public static final String ADDED_EVENT = "RecentExportDecisionModelToMSWordAdded";
  public static final String REMOVED_EVENT = "RecentExportDecisionModelToMSWordRemoved";
  private Stack recent = new Stack();
  private String[] cache = null;
  private boolean dirty = true;

  public void add(String key)
  {
    // Example: with [a,b,c,d,e], where e is newest, add("f") removes a and pushes f; add("c")
    // instead takes c out and pushes it again, giving [a,b,d,e,c].
    if (this.recent.contains(key)) {
      this.recent.remove(key);
    }
    else
    {
      if (this.recent.size() == 5) {
        this.recent.remove(0);
      }
    }
    this.recent.push(key);
    this.dirty = true;
    fireChange("RecentExportDecisionModelToMSWordAdded", null, key);
  }

  public void remove(String key) {
    // An event fires only when the key was actually present.
    if (this.recent.remove(key)) {
      this.dirty = true;
      fireChange("RecentExportDecisionModelToMSWordRemoved", key, null);
    }
  }

  public boolean contains(String key) {
    refreshCache();
    return this.recent.contains(key);
  }

  public int getCount() {
    refreshCache();
    return this.cache == null ? 0 : this.cache.length;
  }

  public String[] getItems() {
    refreshCache();
    // Returns the cached array itself, so edits by a caller would show in later calls and in
    // writeTo until the next add or remove.
    return this.cache;
  }

  private void refreshCache() {
    if (this.dirty) {
      this.dirty = false;
      // Stack.toArray copies from the bottom, so index 0 holds the oldest key and the last index
      // holds the newest.
      this.cache = new String[this.recent.size()];
      this.recent.toArray(this.cache);
    }
  }

  public void writeTo(DataNode parent)
  {
    // Each key becomes a content child with a value attribute, oldest first, and readFrom appends
    // them in the same order.
    DataNode recentSubtree = parent.addChild("RecentExportDecisionModelToMSWord");
    refreshCache();
    String[] list = this.cache;
    int count = list == null ? 0 : list.length;
    for (int i = 0; i < count; i++) {
      String key = list[i];
      DataNode keyNode = recentSubtree.addChild("content");
      keyNode.setAttribute("value", key);
    }
  }

  public void readFrom(DataNode parent)
  {
    DataNode recentSubtree = parent.getChild("RecentExportDecisionModelToMSWord", 0);
    if (recentSubtree != null) {
      Iterator it = recentSubtree.getChildren("content");
      if ((it != null) && (it.hasNext())) {
        while (it.hasNext()) {
          String key = null;
          DataNode keyNode = (DataNode)it.next();
          if (keyNode != null) {
            key = keyNode.getAttribute("value", (String)null);
          }
          // Keys are appended after any already held, in file order; a content node without a
          // value attribute contributes null.
          this.recent.add(key);
        }
        this.dirty = true;
      }
    }
  }
}
