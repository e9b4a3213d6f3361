package app.model;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the list of recently exported XMI paths, at most five, 
 * and stores it in the settings under "RecentExportXMI".
 */
public class RecentExports extends RecentHistory {

  public static final String CHANGED_ADDED = "RecentExportXMIAdded";
  public static final String CHANGED_REMOVED = "RecentExportXMIRemoved";

  // maintains a list of paths (Strings)
  private Stack entries = new Stack();

  // A cache of this list in String array form
  private String[] cache = null;
  private boolean dirty = true;

  public void addRecent(String path) {
    // A path already on the list moves to the top. The capacity check only runs for new paths, so
    // re-adding one never evicts another.
    if (this.entries.contains(path)) {
      // If the entry is still on the list, remove it and push it on the 
      // top of the list.
      this.entries.remove(path);
    }
    else {
      // If the stack is at capacity with five entries, remove the oldest 
      // (the first on the list).
      if (this.entries.size() == 5) {
        // Index 0 is the bottom of the stack, that is, the oldest path.
        this.entries.remove(0);
      }
    }
    this.entries.push(path);
    this.dirty = true;
    // fire a property change event
    this.fireChange(CHANGED_ADDED, null, path);
  }

  public void removeRecent(String path) {
    // The event fires only when the path was actually present.
    if (this.entries.remove(path)) {
      this.dirty = true;
      // fire a property change event
      this.fireChange(CHANGED_REMOVED, path, null);
    }
  }

  public boolean containsRecent(String path) {
    this.refresh();
    return this.entries.contains(path);
  }

  /**
   * Returns the number of recent exports.
   */
  public int size() {
    this.refresh();
    return this.cache == null ? 0 : this.cache.length;
  }

  /**
   * Returns an array of recent exports.
   */
  public String[] toArray() {
    // Returns the cached array itself, oldest first and newest last. The same array comes back
    // until the list changes.
    this.refresh();
    return this.cache;
  }

  /**
   * The cache is rebuilt only after a change. After the first refresh it is never null.
   */
  private void refresh() {
    if (this.dirty) {
      this.dirty = false;
      this.cache = new String[this.entries.size()];
      this.entries.toArray(this.cache);
    }
  }
  
  @Override
  public void writeTo(DataNode parent) {
    DataNode node = parent.addChild("RecentExportXMI");
    this.refresh();
    String[] temp = this.cache;
    int maxFiles = temp == null ? 0 : temp.length;
    // Paths are written oldest first, so readXml appends them in the same order.
    for (int i=0; i<maxFiles; i++) {
      String entry = temp[i];
      DataNode entryNode = node.addChild("content");
      entryNode.setAttribute("value", entry);
    }
  }

  @Override
  public void readFrom(DataNode parent) {
    // Only the first RecentExportXMI child is read.
    DataNode node = parent.getChild("RecentExportXMI", 0);
    if (node != null) {
      Iterator content = node.getChildren("content");
      if (content != null && content.hasNext()) {
        while (content.hasNext()) {
          String entry = null;
          DataNode entryNode = (DataNode)content.next();
          if (entryNode != null) {
            entry = entryNode.getAttribute("value", (String)null);
          }
          // Appends to the current entries with no duplicate or size check. A content node without
          // a value attribute adds null.
          this.entries.add(entry);
        }
        // update the cache - rebuild it on next access.
        this.dirty = true;
      }
    }
  }

}
